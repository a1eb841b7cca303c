/*
 * Does one of two jobs chosen by id. With id 0 it registers the held context as a root-scope
 * singleton in a ModuleBuilder: an Application context is bound to both Application and Context,
 * and any other context only to Context. Any other id finds the NavigationController for the
 * context and copies saved state from a Bundle into controller.state: navigator state, back stack
 * entries, the destination-to-id map, saved back stack deques and the deep-link flag. The
 * controller is returned whether or not a bundle was given.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public final class NavHostInitializer implements UnaryFunction {
    /**
     * 0 selects module registration; every other value restores navigation state.
     */
    public final int id;
    public final Context context;

    public NavHostInitializer(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (id == 0) {
            ModuleBuilder moduleBuilder = (ModuleBuilder) receiver;
            moduleBuilder.getClass();
            // With an Application context, lookups by either Application or Context reach the same
            // singleton definition.
            if (context instanceof Application) {
                InstanceFactory factory = new InstanceFactory(context, 1);
                ScopeQualifier scopeQualifier = Qualifiers.rootScope;
                Definition definition = new Definition(scopeQualifier, KClassRefs.of(Application.class), null, factory, DefinitionKind.Singleton);
                Instance instance = new Instance(definition);
                moduleBuilder.add(instance);
                KClassRef kClassRef = KClassRefs.of(Context.class);
                definition.secondaryTypes.add(kClassRef);
                // The index key joins the class key, an empty qualifier segment and the scope
                // qualifier with colons, giving the form classKey::scope.
                String key = new StringBuilder(KeyFormatter.format(kClassRef)).append(':').append("").append(':')
                        .append(scopeQualifier).toString();
                moduleBuilder.instances.put(key, instance);
            } else {
                InstanceFactory factory = new InstanceFactory(context, 2);
                ScopeQualifier scopeQualifier = Qualifiers.rootScope;
                Definition definition = new Definition(scopeQualifier, KClassRefs.of(Context.class), null, factory, DefinitionKind.Singleton);
                moduleBuilder.add(new Instance(definition));
            }
            return Unit.INSTANCE;
        }
        Bundle bundle = (Bundle) receiver;
        NavigationController controller = NavHelper.findController(context);
        if (bundle != null) {
            // Set before any parcelables are read, so classes the app defines can be loaded while
            // the Bundle is unparcelled.
            bundle.setClassLoader(controller.context.getClassLoader());
        }
        NavState state = controller.state;
        LinkedHashMap backStackMap = state.destinations;

        if (bundle != null) {
            Bundle navigatorStateToRestore;
            // A key that is present but maps to a null bundle goes to missingKey; if that returns,
            // throw null raises NullPointerException.
            if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState");
                if (navigatorStateToRestore == null) {
                    BundleErrors.missingKey("android-support-nav:controller:navigatorState");
                    throw null;
                }
            } else {
                navigatorStateToRestore = null;
            }
            state.navigatorState = navigatorStateToRestore;
            // An absent key leaves backStack null rather than an empty array.
            state.backStack = bundle.containsKey("android-support-nav:controller:backStack")
                    ? (Bundle[]) BundleUtils.getParcelables("android-support-nav:controller:backStack", bundle)
                    .toArray(new Bundle[0]) : null;
            // Cleared before refilling, so deques from an earlier restore do not survive.
            backStackMap.clear();
            // Read only when both arrays exist and paired by position: destIds {7, 9} with ids
            // {"a", ""} map 7 to "a" and 9 to null.
            if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                    && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                if (destIds == null) {
                    BundleErrors.missingKey("android-support-nav:controller:backStackDestIds");
                    throw null;
                }
                List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                if (backStackIds == null) {
                    BundleErrors.missingKey("android-support-nav:controller:backStackIds");
                    throw null;
                }
                int index = 0;
                for (int destId : destIds) {
                    int nextIndex = index + 1;
                    Integer destIdKey = destId;
                    // An empty id is stored for entries without a back stack id.
                    state.backStackIds.put(destIdKey,
                            !Equality.areEqual(backStackIds.get(index), "") ? (String) backStackIds.get(index) : null);
                    index = nextIndex;
                }
            }
            if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                ArrayList<String> backStackStateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                if (backStackStateIds == null) {
                    BundleErrors.missingKey("android-support-nav:controller:backStackStates");
                    throw null;
                }
                int count = backStackStateIds.size();
                int i = 0;
                while (i < count) {
                    String stateId = backStackStateIds.get(i);
                    i++;
                    // Each listed id loads its own list under the key with the id appended; an id
                    // without such a key gets no deque.
                    if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                        ArrayList states = BundleUtils.getParcelables("android-support-nav:controller:backStackStates:" + stateId,
                                bundle);
                        EntryDeque deque = new EntryDeque(states.size());
                        int stateCount = states.size();
                        int j = 0;
                        while (j < stateCount) {
                            Bundle entryState = (Bundle) states.get(j);
                            j++;
                            // addLast keeps the entries in their saved order.
                            deque.addLast(new BackStackEntryState(entryState));
                        }
                        backStackMap.put(stateId, deque);
                    }
                }
            }
        }

        if (bundle != null) {
            // Reading with both defaults tells a stored false (false, then false) from a missing
            // key (false, then true).
            boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
            Boolean deepLinkHandled;
            // A missing key leaves the flag unset.
            if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                deepLinkHandled = null;
            } else {
                deepLinkHandled = handled;
            }
            // An unset flag also ends up false, so a missing key and a stored false give the same
            // result.
            controller.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
        }
        return controller;
    }
}
