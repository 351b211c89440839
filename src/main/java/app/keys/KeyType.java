package app.keys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable bodies that KeyConstants keys, one per constant. Each takes the composer and the
 * changed flags and emits nothing of its own.
 */
public enum KeyType implements Function2<Object, Object, Object> {
    firstKeyType,
    secondKeyType,
    thirdKeyType,
    fourthKeyType,
    fifthKeyType,
    sixthKeyType,
    seventhKeyType;

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
