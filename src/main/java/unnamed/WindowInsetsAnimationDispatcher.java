/*
 * Delivers window-insets animation events down a view tree. Each static dispatch method looks up
 * the u00 callback a view holds under its animation-callback tag, invokes it, then recurses
 * depth-first into ViewGroup children. After prepare, progress and end, a callback whose f field
 * is 0 stops descent into that view's children. Start instead keeps walking but stops calling e()
 * below that point. applyWindowInsetsSafely forwards insets to a view unless a listener tag is
 * set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.rallato.tabgreater.R;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends d24 {
    /**
     * The first control point's y of 1.1 lets the curve rise above 1 before ending at 1, giving an
     * overshoot.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final dq0 sharedDispatcher = new dq0();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public static void dispatchPrepare(e24 animationToken, View view) {
        u00 animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.d(animationToken);
            if (animationCallback.f == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(animationToken, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * dispatchStopped flows down the tree. Once a callback with f equal to 0 sets it, every
     * descendant still gets g set to the insets, but none of their e() calls run, and no
     * descendant can clear it.
     */
    public static void dispatchStart(View view, e24 animationToken, a34 animationInsets, boolean dispatchStopped) {
        u00 animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.g = animationInsets;
            if (!dispatchStopped) {
                animationCallback.e(animationToken);
                if (animationCallback.f == 0) {
                    dispatchStopped = true;
                } else {
                    dispatchStopped = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animationToken, animationInsets, dispatchStopped);
            }
        }
    }

    public static void dispatchProgress(View view, a34 animationInsets, List list) {
        u00 animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            // The callback's returned insets replace the incoming ones, so children receive
            // whatever this view's callback produced.
            animationInsets = animationCallback.f(animationInsets, list);
            if (animationCallback.f == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), animationInsets, list);
            }
        }
    }

    public static void dispatchEnd(View view, e24 animationToken, i72 animationBounds) {
        u00 animationCallback = getAnimationCallback(view);
        if (animationCallback != null) {
            animationCallback.g(animationToken, animationBounds);
            if (animationCallback.f == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animationToken, animationBounds);
            }
        }
    }

    public static WindowInsets applyWindowInsetsSafely(View view, WindowInsets windowInsets) {
        // A view carrying the apply-listener tag gets the insets back unchanged, and its
        // onApplyWindowInsets is not called.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public static u00 getAnimationCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Only a y14 tag yields a callback. No tag or any other type gives null, and the dispatch
        // methods then just recurse into children.
        if (tag instanceof y14) {
            return ((y14) tag).a;
        }
        return null;
    }

    public WindowInsetsAnimationDispatcher(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
