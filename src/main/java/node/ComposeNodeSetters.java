package node;

import androidx.compose.runtime.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's factory and setters (ComposeUiNode.Constructor, SetModifier, SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash) under the names the compiled-form screens use.
 * ComposeUiNode is internal to Compose ui, so this is Java and the values are typed loosely.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposeNodeSetters {
    protected ComposeNodeSetters() {}

    /** Creates a layout node. */
    public static final Function0<Object> Constructor = (Function0) r1.k_2.b;
    public static final Function0<Object> factory = Constructor;
    public static final Function0<Object> nodeFactory = Constructor;
    public static final Function0<Object> nodeConstructor = Constructor;
    public static final Function0<Object> createNode = Constructor;
    public static final Function0<Object> create = Constructor;
    public static final Function0<Object> node = Constructor;

    /** Sets a node's modifier. */
    public static final Function2<Object, Object, Unit> SetModifier = (Function2) r1.k_2.d;
    public static final Function2<Object, Object, Unit> setModifier = SetModifier;

    /** Sets a node's measure policy. */
    public static final Function2<Object, Object, Unit> SetMeasurePolicy = (Function2) r1.k_2.f;
    public static final Function2<Object, Object, Unit> setMeasurePolicy = SetMeasurePolicy;

    /** Sets the composition locals a node resolves against. */
    public static final Function2<Object, Object, Unit> SetCompositionLocalMap = (Function2) r1.k_2.e;
    public static final Function2<Object, Object, Unit> SetLocalMap = SetCompositionLocalMap;
    public static final Function2<Object, Object, Unit> setLocalMap = SetCompositionLocalMap;
    public static final Function2<Object, Object, Unit> setCompositionLocals = SetCompositionLocalMap;
    public static final Function2<Object, Object, Unit> setLocals = SetCompositionLocalMap;
    public static final Function2<Object, Object, Unit> setResolvedLocals = SetCompositionLocalMap;

    /** Sets a node's composite key hash. */
    public static final Function2<Object, Object, Unit> SetCompositeKeyHash = (Function2) r1.k_2.g;
    public static final Function2<Object, Object, Unit> setCompositeKeyHash = SetCompositeKeyHash;
    public static final Function2<Object, Object, Unit> setKeyHash = SetCompositeKeyHash;

    public static Function0<Object> factory() {
        return Constructor;
    }

    public static Function0<Object> nodeConstructor() {
        return Constructor;
    }

    public static Function2<Object, Object, Unit> setModifier() {
        return SetModifier;
    }

    public static Function2<Object, Object, Unit> modifierSetter() {
        return SetModifier;
    }

    public static Function2<Object, Object, Unit> measurePolicySetter() {
        return SetMeasurePolicy;
    }

    public static Function2<Object, Object, Unit> localMapSetter() {
        return SetCompositionLocalMap;
    }

    public static Function2<Object, Object, Unit> compositeKeyHashSetter() {
        return SetCompositeKeyHash;
    }

    /**
     * Sets the key hash on the current node when it is new or the hash changed, as Updater.set
     * does; the hash is passed twice by the compiled form.
     */
    public static void applyCompositeKeyHash(int keyHash, Object composer, int sameKeyHash, Function2 setter) {
        t_2.z(composer, keyHash, setter);
    }
}
