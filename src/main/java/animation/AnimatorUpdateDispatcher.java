package animation;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.view.View;

import carbon.widget.FrameLayout;

import com.jalrevo.module.base.widget.SlideBarView;

import q.CircleRevealState;

import java.util.Objects;

/**
 * Dynamically dispatch {@link ValueAnimator.AnimatorUpdateListener#onAnimationUpdate(ValueAnimator)}
 *
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

  /**
   * Set only by the constructors: 0 for a View, 1 for a FrameLayout, 2 for a SlideBarView;
   * onAnimationUpdate casts target by it.
   */
  public final int kind;
  public final Object target;

  public AnimatorUpdateDispatcher(View target) {
    kind = 0;
    this.target = target;
  }

  public AnimatorUpdateDispatcher(FrameLayout target) {
    kind = 1;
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
      case 1:
        {
          FrameLayout frameLayout = (FrameLayout) target;
          int[] ignored = FrameLayout.H;
          Objects.requireNonNull(frameLayout);
          // Rebuild the reveal circle with the current animated radius (at least 1px)
          CircleRevealState state = (CircleRevealState) animation;
          // radius keeps the raw value and only the path is clamped, so 0.3 is stored as 0.3 but
          // drawn as radius 1.
          state.radius = (Float) state.getAnimatedValue();
          state.path.reset();
          state.path.addCircle(state.x, state.y, Math.max(((Float) state.getAnimatedValue()).floatValue(), 1.0F),
                  Path.Direction.CW);
          frameLayout.postInvalidate();
          break;
        }
      case 2:
        SlideBarView.handleAnimatorUpdate((SlideBarView) target, animation);
        break;
    }
  }
}
