/*
 * A grid of emoji; a tapped one is handed to the selection listener's editor
 * (EmojiButtonClickListener) and the dialog closes.
 */
package com.tools.screenshot.media.editor.image;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.editor.image.actions.EmojiButtonClickListener;
import app.editor.image.actions.EmojiItem;
import app.ui.binding.EmojiPanelBinding;

/**
 * A dialog that holds one grid of emoji built in code. Every cell shares one click listener, and
 * the adapter maps the tapped view back to its item.
 */
public class EmojiDialog extends DialogFragment {

    /**
     * Set by the caller between construction and show.
     */
    public Listener selectionListener;
    public final EmojiAdapter emojiAdapter = new EmojiAdapter();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No layout is inflated; the grid is a RecyclerView created here.
        EmojiPanelBinding binding = new EmojiPanelBinding(new RecyclerView(requireContext()));
        // Four columns, so ten emoji fill two rows of four and a third row of two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        // Items are appended in the array's order, so grid positions follow that order.
        for (String emoji : getResources().getStringArray(R.array.emojis)) {
            emojiAdapter.items.add(new EmojiItem(emoji));
        }
        // Must be set before setAdapter, because onCreateViewHolder reads clickListener as each
        // holder is made, and holders created earlier would keep a null listener.
        emojiAdapter.clickListener = new EmojiButtonClickListener(this, binding);
        binding.recyclerView.setAdapter(emojiAdapter);
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.stickers)
                .setView(binding.getRoot()).create();
    }

    /** Who the chosen emoji goes to. */
    public interface Listener {
    }

    public static class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final List<EmojiItem> items = new ArrayList<>();
        public View.OnClickListener clickListener;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is a bare TextView at 32sp and centered, so each emoji is drawn as a text
            // glyph.
            TextView view = new TextView(parent.getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            view.setGravity(Gravity.CENTER);
            // The same listener goes on every cell; findItemByView lets it tell which item was
            // tapped.
            view.setOnClickListener(clickListener);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).emoji);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Returns empty when getChildAdapterPosition reports NO_POSITION, for example for a view
         * that is being removed. Otherwise it returns the item at that position.
         */
        public Optional<EmojiItem> findItemByView(View view, RecyclerView recyclerView) {
            int position = recyclerView.getChildAdapterPosition(view);
            return position == RecyclerView.NO_POSITION ? Optional.empty()
                    : Optional.of(items.get(position));
        }
    }
}
