package animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.jalrevo.module.base.widget.SlideBarView;

/**
 * Dynamically dispatch {@link ValueAnimator.AnimatorUpdateListener#onAnimationUpdate(ValueAnimator)}
 *
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

  /**
   * Set only by the constructors: 0 for a View, 2 for a SlideBarView;
   * onAnimationUpdate casts target by it.
   */
  public final int kind;
  public final Object target;

  public AnimatorUpdateDispatcher(View target) {
    kind = 0;
    this.target = target;
  }

  public AnimatorUpdateDispatcher(SlideBarView target) {
    kind = 2;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    switch (kind) {
      case 0:
        ((View) target).postInvalidate();
        break;
      case 2:
        SlideBarView.handleAnimatorUpdate((SlideBarView) target, animation);
        break;
    }
  }
}
