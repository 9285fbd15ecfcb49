/*
 * The premium screen, reached from the main screen's bottom navigation. It shows the state its
 * model picks (free with the offer's price, premium, discounted, expiring trial, offline or error):
 * the button buys the offer, a click on the state runs its action (retry, or the wireless
 * settings), and while ads may load a second button offers the trial for watching a rewarded ad.
 */
package com.tools.screenshot.premium.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseFragment;
import com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd;

import app.ads.reward.AdBundleStore;
import app.ads.reward.RewardedListener;
import app.lifecycle2.ViewModelResolver;
import app.premium.status.PremiumStatusClickListener;
import app.premium.status.PremiumStatusLoadedObserver;
import app.premium.status.PurchaseCallable;
import app.premium.status.RewardAdClickListener;
import app.premium.status.state.ViewState;
import app.resource.Resource;
import app.task.Task;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import premium.trial.TrialError;

/**
 * Joins Hilt by hand. The component is built on the first request, and onAttach injects the fields
 * through it. onCreate then resolves the view model and attaches its connectivity checker, its
 * purchaser and the trial ad, so injection has to come before onCreate. Each loaded view state is
 * rendered onto the same root view, replacing every click listener. The trial button leads through
 * a confirmation dialog to loadTrialAd, and the ad's reward feeds a purchase back through the view
 * model.
 */
public class PremiumStatusFragment extends BaseFragment<ViewBinding>
        implements GeneratedComponentManager<Object> {

    /** What the fragment component does for this screen. */
    public interface Injector {
        /**
         * Implemented by the generated fragment component; the cast in onAttach relies on that
         * component implementing this interface.
         */
        void injectPremium(PremiumStatusFragment fragment);
    }

    public FragmentComponentManager componentManager;
    public PremiumStatusViewModel viewModel;
    /** The rewarded ad whose reward grants the trial. */
    public BillboardPremiumStatusTrialAd premiumStatusTrialAd;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models with injected constructors come from the default provider, and falls
        // back to the superclass factory for the others.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((Injector) generatedComponent()).injectPremium(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelResolver().getViewModel(this, PremiumStatusViewModel.class);
        viewModel.connectivityChecker.attachTo(this);
        viewModel.purchaser.attachTo(this);
        // Needs the field injected in onAttach; without that injection it is still null here.
        premiumStatusTrialAd.attachTo(this);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent. The binding is a lambda whose getRoot returns this view and
        // binds nothing else, so render looks views up by id.
        View root = inflater.inflate(R.layout.fragment_premium_status, null, false);
        return () -> root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only LOADED states are rendered; other statuses are skipped, leaving whatever the last
        // loaded state drew.
        viewModel.viewState.observe(getViewLifecycleOwner(), state -> {
            if (state.status == Resource.Status.LOADED) {
                render(view, state.data);
            }
        });
    }

    public void render(View view, ViewState state) {
        Context context = view.getContext();
        view.setVisibility(state.isVisible() ? View.VISIBLE : View.GONE);
        state.icon(context).applyTo((AppCompatImageView) view.findViewById(R.id.premium_status_icon));
        state.title(context).applyTo(view.findViewById(R.id.premium_status_title));
        state.message().applyTo(view.findViewById(R.id.premium_status_message));
        state.subtitle().applyTo(view.findViewById(R.id.premium_status_subtitle));
        TextView buy = view.findViewById(R.id.premium_status_button);
        state.buttonText(context).applyTo(buy);
        // The listener is set even when the button is disabled; a disabled view takes no clicks,
        // so a state that can't be bought never starts a purchase.
        buy.setEnabled(state.isPurchasable());
        // Each click starts a new purchase for the state's sku. The result is observed by a new
        // PremiumStatusLoadedObserver tied to the view's lifecycle, so the observation ends with
        // the view.
        buy.setOnClickListener(button -> viewModel.purchase(state.sku(), requireActivity())
                .observe(getViewLifecycleOwner(), new PremiumStatusLoadedObserver(viewModel)));
        View trial = view.findViewById(R.id.premium_status_trial);
        trial.setVisibility(state.isTrialEligible() ? View.VISIBLE : View.GONE);
        // The OK listener is wrapped in RewardAdClickListener, which receives loadTrialAd as the
        // dialog callback; cancel only dismisses.
        trial.setOnClickListener(button -> new AlertDialog.Builder(context)
                .setMessage(R.string.watch_ad_for_trial)
                .setPositiveButton(android.R.string.ok,
                        new RewardAdClickListener((dialog, which) -> loadTrialAd()))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        // The root's click listener is replaced on every render, so a click always acts on the
        // latest state's optional action.
        view.setOnClickListener(new PremiumStatusClickListener(this, state.optionalAction()));
    }

    /** Loads the trial's ad and shows it once loaded; a failure says what to do. */
    public void loadTrialAd() {
        premiumStatusTrialAd.observeAd(AdBundleStore.INSTANCE).observe(getViewLifecycleOwner(), result -> {
            if (result.status == Resource.Status.FAILED) {
                // A failure's error is cast to TrialError to get its message resource, so the ad
                // source has to report failures as TrialError.
                Toast.makeText(requireContext(), ((TrialError) result.error).messageId,
                        Toast.LENGTH_LONG).show();
            } else if (result.status == Resource.Status.LOADED) {
                // On load, a rewarded listener is added that shows the ad over the activity. The
                // reward item then becomes a PurchaseCallable, built with the view model and that
                // item and run as a task.
                premiumStatusTrialAd.addListener((RewardedListener) ad -> ad.show(requireActivity(),
                        item -> Task.fromOptionalCallable(new PurchaseCallable(viewModel, item))));
            }
        });
    }
}
