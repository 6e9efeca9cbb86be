/*
 * On a successful image load, resizes the dialog's intro image view to the screen width with a
 * height that keeps the image's aspect ratio; a failure or null size leaves the layout unchanged.
 */
package app.dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import screen.ScreenUtils;

import loader.ImageSize;
import loader.LoadCallback;

import loader.ImageSize;
public class IntroImageCallback implements LoadCallback {
    public final ApplyPosDetailDialog dialog;

    public IntroImageCallback(ApplyPosDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ImageSize size) {
        if (size != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.dialog.binding.imgIntroduce.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth(this.dialog.getContext());
            // Example: a 1080-pixel screen and a 600×300 image give 1080*300/600 = 540;
            // multiplying before dividing keeps integer division from truncating the ratio.
            params.height = ScreenUtils.getScreenWidth(this.dialog.getContext()) * size.height / size.width;
            this.dialog.binding.imgIntroduce.setLayoutParams(params);
        }
    }

    @Override
    public void onFail() {

    }
}
