/*
 * Action on a FactoryViewHolder, chosen by kind. Kind 0 detaches the holder from its Compose host
 * view and clears its children. Kind 1 stores an update callback on it. Other kinds forward a
 * MotionEvent to it and return whether it was consumed.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

public final class ViewHolderAction extends Lambda implements Function1 {
    public final int kind;
    public final FactoryViewHolder $this_runUpdate;

    public ViewHolderAction(FactoryViewHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.$this_runUpdate = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeHostView hostView;
        switch (this.kind) {
            case 0:
                NodeOwner owner = (NodeOwner) obj;
                // Only a ComposeHostView owner has a views handler to clean up. Any other owner
                // only clears the holder's children.
                if (owner instanceof ComposeHostView) {
                    hostView = (ComposeHostView) owner;
                } else {
                    hostView = null;
                }
                if (hostView != null) {
                    FactoryViewHolder holder = this.$this_runUpdate;
                    // The holder leaves the handler's layout first, and then both maps are
                    // cleaned. Removing the holder yields the layout node it was bound to, and
                    // that node is then removed from the reverse map, so neither map keeps a stale
                    // entry.
                    hostView.getAndroidViewsHandler$ui().removeViewInLayout(holder);
                    HashMap<LayoutTreeNode, ViewHolderBase> layoutNodeToHolder = hostView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    Object removedNode = hostView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(holder);
                    EmptySerializers.asMutableMap(layoutNodeToHolder).remove(removedNode);
                    // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, which restores the default
                    // accessibility importance.
                    holder.setImportantForAccessibility(0);
                }
                // Children are removed for every owner, without requesting a new layout.
                this.$this_runUpdate.removeAllViewsInLayout();
                return Unit.INSTANCE;
            case 1:
                // Kind 1 stores the given function as the holder's update callback, replacing any
                // earlier one.
                this.$this_runUpdate.updateCallback = (Function1) obj;
                return Unit.INSTANCE;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked actions 0 (down), 1 (up), 2 (move), 3 (cancel), 4 (outside), and 5 and 6
                // (pointer down and pointer up) all go to dispatchTouchEvent. Cases 4 to 6 get
                // there by breaking out to the call after the inner switch.
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked != 2) {
                            if (actionMasked != 3) {
                                switch (actionMasked) {
                                    case 4:
                                        break;
                                    case 5:
                                    case 6:
                                        break;
                                    default:
                                        // Any other action, such as ACTION_HOVER_MOVE (7) or
                                        // ACTION_SCROLL (8), goes to dispatchGenericMotionEvent.
                                        return Boolean.valueOf(this.$this_runUpdate.dispatchGenericMotionEvent(motionEvent));
                                }
                            }
                            return Boolean.valueOf(this.$this_runUpdate.dispatchTouchEvent(motionEvent));
                        }
                        return Boolean.valueOf(this.$this_runUpdate.dispatchTouchEvent(motionEvent));
                    }
                    return Boolean.valueOf(this.$this_runUpdate.dispatchTouchEvent(motionEvent));
                }
                // The returned Boolean is the holder's own dispatch result, which tells whether
                // the view consumed the event.
                return Boolean.valueOf(this.$this_runUpdate.dispatchTouchEvent(motionEvent));
        }
    }
}
