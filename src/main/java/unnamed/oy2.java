/*
 * Reports a node's semantics changes to Android autofill. For each y6 in list d, b compares the
 * earlier snapshot with root.x() on four things: text under qy2.F, an sn3 under qy2.L, a p9 under
 * qy2.t, and whether qy2.r is present. A value that appears or disappears calls manager.q with
 * true or false. A change between two present values calls AutofillManager.notifyValueChanged; for
 * text and sn3 this only happens when the qy2.s entry matches gk2.D or gk2.E. A change in qy2.r's
 * presence calls mgr.a or mgr.e. a builds a new ly2 from the autofill owner, root and a new gy2.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import java.util.Objects;

public final class oy2 {
    public final yg1 a;
    public final ym0 b;
    public final c91 c;
    public final f02 d;

    public oy2(yg1 root, ym0 autofillOwner, sz1 semantics) {
        this.a = root;
        this.b = autofillOwner;
        this.c = semantics;
        this.d = new f02(2);
    }

    public final ly2 a() {
        gy2 semantic= new gy2();
        return new ly2(this.b, false, this.a, semantic);
    }

    public final void b(yg1 root, gy2 snapshot) {
        // Only the first list2.b slots of the backing array are visited, so entries beyond that
        // count are ignored.
        f02 list2 = this.d;
        Object[] arr = list2.a;
        int n = list2.b;
        for(int i=0;i<n;i++){
            y6 obj=(y6)arr[i];
            am0 manager=obj.f;
            AutofillManager manag=(AutofillManager)manager.f;
            x7 autoId=obj.h;
            // Both curSemantic and snapshot may be null, and each lookup below treats a null side
            // as a missing value.
            gy2 curSemantic=root.x();
            // root.g is the id passed with every notification made for this node.
            int compId=root.g;
            String prev;
            if(snapshot!=null) {
                ty2 key=qy2.F;
                Object value=snapshot.f.g(key);
                if(value==null)value=null;
                mf tv=(mf)value;
                if(tv!=null) {
                    prev=tv.g;
                } else prev=null;
            } else prev=null;
            String text;
            if(curSemantic!=null) {
                ty2 key=qy2.F;
                Object value=curSemantic.f.g(key);
                if(value==null)value=null;
                mf tv=(mf)value;
                if(tv!=null) {
                    text=tv.g;
                }
                else text=null;
            } else text=null;
            // Objects.equals treats two nulls as equal, so nothing is sent when the text is absent
            // on both sides.
            if(!Objects.equals(prev,text)) {
                // The same pattern is repeated for each value: appearing reports q with true,
                // disappearing reports q with false, and only a change between two present values
                // is sent as a new value.
                if(prev==null) {
                    manager.q(autoId,compId,true);
                }
                else if(text==null) {
                    manager.q(autoId,compId,false);
                }
                else if(pa1.h((u8)cu3.s(curSemantic,qy2.s),gk2.D)) {
                    // Text values are capped at 5000 chars without splitting a surrogate pair
                    if(text.length()>5000) {
                        // For example, a 6000-char text whose chars 4999 and 5000 form a surrogate
                        // pair is cut with 4999, so the pair is not split. Otherwise it is cut
                        // with 5000.
                        if(Character.isHighSurrogate(text.charAt(4999))&&Character.isLowSurrogate(text.charAt(5000))) {
                            text=t93.B0(4999,text);
                        }
                        else text=t93.B0(5000,text);
                    }
                    manag.notifyValueChanged(autoId,compId,AutofillValue.forText(text));
                }
            }
            sn3 ret;
            if(snapshot!=null) {
                ty2 key=qy2.L;
                Object value=snapshot.f.g(key);
                if(value==null)value=null;
                ret=(sn3)value;
            } else ret=null;
            sn3 ret_g;
            if(curSemantic!=null) {
                ty2 key=qy2.L;
                Object value=curSemantic.f.g(key);
                if(value==null)value=null;
                ret_g=(sn3)value;
            } else ret_g=null;
            // sn3 values are compared with != by reference, not through pa1.h.
            if(ret!=ret_g) {
                if(ret==null) {
                    manager.q(autoId,compId,true);
                }
                else if(ret_g==null) {
                    manager.q(autoId,compId,false);
                }
                else if(pa1.h((u8)cu3.s(curSemantic,qy2.s),gk2.E)) {
                    // Ordinal 0 sends toggle true and ordinal 1 sends false. Any other ordinal
                    // sends nothing.
                    int index=ret_g.ordinal();
                    Boolean comp;
                    if(index==0) {
                        comp=Boolean.TRUE;
                    }
                    else {
                        if(index!=1)comp=null;
                        else comp=Boolean.FALSE;
                    }
                    if(comp!=null) {
                        manag.notifyValueChanged(autoId,compId, AutofillValue.forToggle(comp.booleanValue()));
                    }
                }
            }
            p9 curState;
            if(snapshot!=null) {
                ty2 key=qy2.t;
                Object value=snapshot.f.g(key);
                if(value==null)value=null;
                curState=(p9)value;
            } else curState=null;
            p9 state;
            if(curSemantic!=null) {
                ty2 key=qy2.t;
                Object value=curSemantic.f.g(key);
                if(value==null)value=null;
                state=(p9)value;
            } else state=null;
            if(!pa1.h(curState,state)){
                if(curState==null) {
                    manager.q(autoId,compId,true);
                }
                else if(state==null) {
                    manager.q(autoId,compId,false);
                }
                else {
                    // A change between two present p9 values sends state.a directly as the
                    // autofill value, with no qy2.s check.
                    manag.notifyValueChanged(autoId,compId,state.a);
                }
            }
            // Only whether qy2.r is present matters, not its value. mgr.a(compId) runs when root
            // now has it, and mgr.e(compId) runs when it has lost it.
            boolean leftFocus=(snapshot!=null)&&(snapshot.f.b(qy2.r));
            boolean rightFocus=(curSemantic!=null)&&(curSemantic.f.b(qy2.r));
            if(leftFocus!=rightFocus) {
                tz1 mgr=obj.m;
                if(rightFocus) {
                    mgr.a(compId);
                }
                else {
                    mgr.e(compId);
                }
            }
        }
    }

}
