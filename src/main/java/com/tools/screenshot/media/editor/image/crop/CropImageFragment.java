/*
 * Shows one image in a crop view, lets the user rotate, flip, reshape and crop it, and passes the
 * cropped result back. u1 reads the required image_uri argument, gets the view model and registers
 * the back handler. x1 builds the binding from the layout, and J1 wires the controls and starts
 * loading the image. cropImage writes the crop to a given uri, onImageCropped publishes that uri
 * and then runs the back handler, and showSaveImageError offers a retry. Every handler shares the
 * binding, which exists only from x1 until y1.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.common.tracking.event.AnalyticsEvent;
import app.fragment.result.FragmentResultContract;
import app.lifecycle2.ViewModelResolver;
import app.ui.style.ActionIconStyler;
import app.ui.binding.CropImageBinding;
import app.tools.screenshot.media.editor.image.crop.CropCompleteListener;
import app.tools.screenshot.media.editor.image.crop.CropImageArgs;
import app.tools.screenshot.media.editor.image.crop.CropImageCallbacks;
import app.tools.screenshot.media.editor.image.crop.CropImageUriListener;
import app.tools.screenshot.media.editor.image.crop.CropMenuItemListener;
import app.tools.screenshot.media.editor.image.crop.CropNavigationClickListener;
import app.tools.screenshot.media.editor.image.crop.CropShapesClickListener;
import app.tools.screenshot.media.editor.image.crop.FlipClickListener;
import app.tools.screenshot.media.editor.image.crop.GuidelinesClickListener;
import app.tools.screenshot.media.editor.image.crop.RetryClickListener;
import app.tools.screenshot.media.editor.image.crop.RotateClickListener;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.canhub.cropper.CropImageView;
import com.tools.screenshot.R;

import javax.inject.Inject;

public class CropImageFragment extends Hilt_CropImageFragment implements MenuItem.OnMenuItemClickListener, CropImageCallbacks {

    /**
     * Built once in the static block and reused. The two flip events share the name flip_axis and
     * differ only in value, as do the two crop_shape events. guidelinesEvent has a name and no
     * value.
     */
    public static final AnalyticsEvent guidelinesEvent;
    public static final AnalyticsEvent flipHorizontalEvent;
    public static final AnalyticsEvent flipVerticalEvent;
    public static final AnalyticsEvent ovalShapeEvent;
    public static final AnalyticsEvent rectangleShapeEvent;

    /** The result this screen sets: the cropped image's Uri under croppedImageUri. */
    public static final FragmentResultContract RESULT_CONTRACT =
            new FragmentResultContract("imageCropperResult", "croppedImageUri");

    /**
     * Set by inject() in Hilt_CropImageFragment. u1 calls it, so injection must have run before
     * u1, or that call fails on null.
     */
    @Inject
    public ViewModelResolver viewModelFactory;
    /**
     * Built in u1 from the fragment arguments. J1 reads its image uri, so u1 must come first.
     */
    public CropImageArgs args;
    /**
     * Created in x1 and set back to null in y1. Any handler that touches it outside that window
     * gets a NullPointerException.
     */
    public CropImageBinding binding;
    public CropImageViewModel viewModel;

    /**
     * Calls c.e0.f_2.P with this fragment. It is kept in a field so that onImageCropped can run
     * the same step directly, not only the system back press.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            app.util.AppUtils.navigateUp(CropImageFragment.this);
        }
    };

    static {
        AnalyticsEvent guidelines = new AnalyticsEvent();
        guidelines.name = "guidelines";
        guidelinesEvent = guidelines;
        AnalyticsEvent flipHorizontal = new AnalyticsEvent();
        flipHorizontal.name = "flip_axis";
        flipHorizontal.value = "horizontal";
        flipHorizontalEvent = flipHorizontal;
        AnalyticsEvent flipVertical = new AnalyticsEvent();
        flipVertical.name = "flip_axis";
        flipVertical.value = "vertical";
        flipVerticalEvent = flipVertical;
        AnalyticsEvent ovalShape = new AnalyticsEvent();
        ovalShape.name = "crop_shape";
        ovalShape.value = "oval";
        ovalShapeEvent = ovalShape;
        AnalyticsEvent rectangleShape = new AnalyticsEvent();
        rectangleShape.name = "crop_shape";
        rectangleShape.value = "rectangle";
        rectangleShapeEvent = rectangleShape;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The class loader is set before any value is read, so the Bundle can unparcel values with
        // this app's classes.
        super.onCreate(savedInstanceState);
        ActionIconStyler.INSTANCE.applyStartIcons(this);
        Bundle arguments = requireArguments();
        CropImageArgs cropImageArgs = new CropImageArgs();
        arguments.setClassLoader(CropImageArgs.class.getClassLoader());
        // An absent key and a null value fail separately. If the key is absent, the first
        // exception is thrown. A key mapped to null passes containsKey and then throws the second.
        if (!arguments.containsKey("image_uri")) {
            throw new IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue");
        }
        String imageUri = arguments.getString("image_uri");
        if (imageUri == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        cropImageArgs.arguments.put("image_uri", imageUri);
        args = cropImageArgs;
        // Requested only after args is built, using the injected factory. observe is handed the
        // fragment right after creation.
        viewModel = viewModelFactory.getViewModel(this, CropImageViewModel.class);
        viewModel.observe(this);
        // The object registered here is a separate wrapper that only forwards. backPressedCallback
        // itself is never registered, and it stays callable from onImageCropped.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        backPressedCallback.handleOnBackPressed();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the root's layout_ attributes produce no
        // LayoutParams, and the caller attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_crop_image, null, false);
        // missingId always holds the id about to be looked up, so the exception below names the
        // first absent view. For example, if crop_image_view is found but crop_shapes is not, the
        // message ends with the resource name of crop_shapes.
        int missingId = R.id.crop_image_view;
        CropImageView cropImageView = (CropImageView) view.findViewById(R.id.crop_image_view);
        if (cropImageView != null) {
            missingId = R.id.crop_shapes;
            AppCompatImageView cropShapes = (AppCompatImageView) view.findViewById(R.id.crop_shapes);
            if (cropShapes != null) {
                missingId = R.id.flip_image;
                AppCompatImageView flipImage = (AppCompatImageView) view.findViewById(R.id.flip_image);
                if (flipImage != null) {
                    missingId = R.id.guidelines;
                    AppCompatImageView guidelines = (AppCompatImageView) view.findViewById(R.id.guidelines);
                    if (guidelines != null) {
                        missingId = R.id.rotate_right;
                        AppCompatImageView rotateRight = (AppCompatImageView) view.findViewById(R.id.rotate_right);
                        if (rotateRight != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                // The cast has no check, so a layout whose top element is not a
                                // CoordinatorLayout fails here with ClassCastException.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                binding = new CropImageBinding(root, cropImageView, cropShapes, flipImage, guidelines, rotateRight, toolbar);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new CropNavigationClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new CropMenuItemListener(this));
        // This load-complete listener is set before setImageUriAsync starts the load at the end of
        // the method.
        binding.cropImageView.setOnSetImageUriCompleteListener(new CropImageUriListener(this));
        binding.rotateRight.setOnClickListener(new RotateClickListener(this));
        binding.flipImage.setOnClickListener(new FlipClickListener(this));
        binding.cropShapes.setOnClickListener(new CropShapesClickListener(this));
        binding.guidelines.setOnClickListener(new GuidelinesClickListener(this));
        // Uri.parse does not validate its input, so a malformed image_uri shows up only when the
        // load runs.
        binding.cropImageView.setImageUriAsync(Uri.parse(args.getImageUri()));
    }

    @Override
    public void cropImage(Uri uri) {
        // A new CropCompleteListener carrying this call's uri is set on every call, so each crop
        // reports to the destination it was given.
        binding.cropImageView.setOnCropImageCompleteListener(new CropCompleteListener(this, uri));
        CropImageView cropImageView = binding.cropImageView;
        // The listener set on the line just above gets the result.
        // saves the cropped image as JPEG at quality 90 into the given uri
        cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.NONE, uri);
    }

    /**
     * Empty: this CropImageCallbacks hook does no work in this fragment.
     */
    @Override
    public void onImageLoaded() {
    }

    @Override
    public void showSaveImageError() {
        // A long snackbar on the root view with the saving_image_failed text. g is given
        // flipImage, and the try_again action sends clicks to a RetryClickListener holding this
        // fragment.
        BaseTransientBottomBar bar = Snackbar.make(binding.rootView, R.string.saving_image_failed, BaseTransientBottomBar.LENGTH_LONG);
        bar.setAnchorView(binding.flipImage);
        ((Snackbar) bar).setAction(R.string.try_again, new RetryClickListener(this));
        bar.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns true for every id, including ids that match no branch, so the click is always
        // reported as consumed.
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.crop_circle) {
            binding.cropImageView.setCropShape(CropImageView.CropShape.OVAL);
            app.util.AppUtils.logCustomEvent(ovalShapeEvent);
        } else if (itemId == R.id.crop_rectangle) {
            binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
            app.util.AppUtils.logCustomEvent(rectangleShapeEvent);
        } else if (itemId == R.id.crop_image_menu_flip_horizontally) {
            CropImageView cropImageView = binding.cropImageView;
            // q ^= true toggles the flag, so tapping the same item twice restores its first state
            // (false, true, false). a is then called with the view's current width and height.
            cropImageView.flipImageHorizontally();
            app.util.AppUtils.logCustomEvent(flipHorizontalEvent);
        } else if (itemId == R.id.crop_image_menu_flip_vertically) {
            CropImageView cropImageView = binding.cropImageView;
            // Same steps as the horizontal branch, but on r, and it logs flipVerticalEvent.
            cropImageView.flipImageVertically();
            app.util.AppUtils.logCustomEvent(flipVerticalEvent);
        }
        return true;
    }

    @Override
    public void onImageCropped(Uri uri) {
        // The receiving side must read the bundle key croppedImageUri under the request key
        // imageCropperResult. Renaming either one breaks the handoff.
        Bundle result = new Bundle();
        result.putParcelable("croppedImageUri", uri);
        getParentFragmentManager().setFragmentResult("imageCropperResult", result);
        // Runs only after the result has been passed to X0().e0, then finishes through the same
        // handler as the back press.
        backPressedCallback.handleOnBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.y1, so this fragment stops referencing the view hierarchy once y1
        // runs.
        binding = null;
        super.onDestroyView();
    }
}
