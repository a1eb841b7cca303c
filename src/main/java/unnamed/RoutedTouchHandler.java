/*
 * Tracks a pending routing target for a touch node and commits a route as pointer changes arrive.
 * O reacts only on the Main pass, and only to the first change whose id matches: it either arms a
 * check that may open the parent route or resets. Q0 and u0 also reset. The parent route is chosen
 * by visiting related nodes through ui1.I or ui1.K, falling back to this handler's own target.
 * pendingCheck links the steps, since resetRouting does nothing unless a check was armed.
 */
package unnamed;

import java.util.List;

public abstract class RoutedTouchHandler extends dy1 implements yp3, ye2, y50 {

    /**
     * Set when a matching change carries event kind 4; resetRouting clears it and acts only once
     * per armed check.
     */
    public boolean pendingCheck;
    public dh0 parentRoute;
    public cb pendingTarget;

    public RoutedTouchHandler(cb target, dh0 parentRoute) {
        this.parentRoute = parentRoute;
        this.pendingTarget = target;
    }

    public abstract boolean matchesTarget(int target);

    public abstract void commitRoute(te2 parentRoute);

    @Override
    public final void O(oe2 exerciseEntity, pe2 pass, long timestamp) {
        if (pass != pe2.Main) return;

        List changes = exerciseEntity.a;
        for (int i = 0, size = changes.size(); i < size; i++) {
            ve2 rawValue = (ve2) changes.get(i);
            if (matchesTarget(rawValue.i)) {
                int suggestedDropEffect = exerciseEntity.f;
                // Event kind 4 arms and checks and kind 5 resets; any other kind still ends the
                // loop at the first matching change.
                if (suggestedDropEffect == 4) {
                    pendingCheck = true;
                    checkAndOpenRoute();
                } else if (suggestedDropEffect == 5) {
                    resetRouting();
                }
                return;
            }
        }
    }

    @Override
    public final void Q0() {
        resetRouting();
    }

    public final void openParentRoute() {
        vl2 target = new vl2();
        ui1.I(this, new u92(target));
        RoutedTouchHandler handler = (RoutedTouchHandler) target.f;
        cb parentTarget;
        // Uses the found handler's target when a handler was found and its target is set;
        // otherwise it falls back to this handler's own pendingTarget.
        if (handler == null || (parentTarget = handler.pendingTarget) == null) {
            parentTarget = pendingTarget;
        }
        commitRoute(parentTarget);
    }

    public final void checkAndOpenRoute() {
        ql2 checkRemaining = new ql2();
        // The flag starts true and the b5 visitor may clear it; the parent route opens only if the
        // flag is still true afterwards.
        checkRemaining.f = true;
        b5 block = new b5(15, checkRemaining);
        ui1.K(this, block);
        if (checkRemaining.f) {
            openParentRoute();
        }
    }

    public final void resetRouting() {
        if (!pendingCheck) return;
        pendingCheck = false;
        // No route change happens while s is false, but pendingCheck has already been cleared by
        // then.
        boolean isEnabled = s;
        if (!isEnabled) return;

        vl2 target = new vl2();
        ui1.I(this, new p7(target, 1));
        RoutedTouchHandler handler = (RoutedTouchHandler) target.f;
        // A found handler opens its own parent route; when none is found, the route is committed
        // with null.
        if (handler != null) {
            handler.openParentRoute();
        } else {
            commitRoute(null);
        }
    }

    @Override
    public final void u0() {
        resetRouting();
    }

    @Override
    public final long v() {
        if (parentRoute != null) {
            // Provide some padding for touch hit testing
            ee0 density = l8.B0(this).D;
            return dl1.z(density.b0(10.0F), density.b0(40.0F), density.b0(10.0F), density.b0(40.0F));
        }
        // Without a parent route there is no extra padding, and so3.a is returned.
        return so3.a;
    }
}
