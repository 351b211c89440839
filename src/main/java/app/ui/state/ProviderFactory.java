/*
 * A single Function0 whose kind picks one switch branch to evaluate on each invoke. The values
 * include Boolean inputs to W.b_2.t, results of three Balloon static methods, kotlinx JSON
 * descriptors, and enum, list and object serializers. Two branches look up SQLite methods by
 * reflection. Branches that construct serializers build a new one on every call, while others
 * return shared singletons. Kind 17 always throws, and kinds 18 and 19 return null whenever their
 * reflection fails.
 */
package app.ui.state;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.skydoves.balloon.Balloon;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import navigation.AboutDest;
import navigation.ArchivedLabelsDest;
import navigation.BackupDest;
import navigation.LabelsDest;
import navigation.LicensesDest;
import navigation.MainDest;
import navigation.NotificationSettingsDest;

import settings.HistoryIntervalType;
import settings.OverviewDurationType;
import settings.OverviewType;
import settings.ThemePreference;

public final class ProviderFactory implements Function0 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    // Each kind selects the value this provider creates.
    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0, 27 and 28 pass a Boolean to W.b_2.t: TRUE here, and FALSE for 27 and 28.
            case 0:
                return W.b_2.t(Boolean.TRUE);
            // Kinds 1 to 3 each call a different static Balloon method.
            case 1:
                return Balloon.i();
            case 2:
                return Balloon.o();
            case 3:
                return Balloon.k();
            case 4:
                return Boolean.TRUE;
            case 5:
                // Kinds 5, 6, 8 and 9 return the descriptors of the JSON element serializers, and
                // kind 7 returns the static field l5.t_2.b.
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 6:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 7:
                return l5.t_2.b;
            case 8:
                return JsonObject.Companion.serializer().getDescriptor();
            case 9:
                return JsonArray.Companion.serializer().getDescriptor();
            case 10:
                // Enum serializers pair a serial name with the enum's values() array. Kinds 13 and
                // 14 build the same OverviewDurationType configuration.
                return EnumsKt.createSimpleEnumSerializer("com.apps.sampledev.goodtime.data.settings.HistoryIntervalType", HistoryIntervalType.values());
            case 11:
                // Serializes a list of strings.
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 12:
                return EnumsKt.createSimpleEnumSerializer("com.apps.sampledev.goodtime.data.settings.OverviewType", OverviewType.values());
            case 13:
                return EnumsKt.createSimpleEnumSerializer("com.apps.sampledev.goodtime.data.settings.OverviewDurationType", OverviewDurationType.values());
            case 14:
                return EnumsKt.createSimpleEnumSerializer("com.apps.sampledev.goodtime.data.settings.OverviewDurationType", OverviewDurationType.values());
            case 15:
                return EnumsKt.createSimpleEnumSerializer("com.apps.sampledev.goodtime.data.settings.ThemePreference", ThemePreference.values());
            case 16:
                // Unlike kind 15, this returns the serializer from ThemePreference's companion
                // rather than building a new enum serializer.
                return ThemePreference.Companion.serializer();
            case 17:
                // Kind 17 has no value: invoking it always throws this IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 18: {
                Method method = null;
                try {
                    // A null parameter-type array selects the no-argument overload, and
                    // setAccessible allows a non-public method to be invoked. Any Throwable leaves
                    // method null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                    // reflection failed; null is returned
                }
                return method;
            }
            case 19:
                try {
                    // Reads the Method held by s2.c_2.h and, when it and its return type are
                    // non-null, looks up beginTransaction on that return type. Any Throwable,
                    // including NoSuchMethodException, ends in null.
                    Method threadSessionMethod = (Method) s2.c_2.h.getValue();
                    if (threadSessionMethod != null) {
                        Class returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                    // reflection failed; null is returned
                }
                return null;
            case 20:
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 to 26 and the default each build a new ObjectSerializer that pairs a
                // serial name with a singleton destination and no annotations.
                return new ObjectSerializer<>("com.apps.sampledev.goodtime.main.AboutDest", AboutDest.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer<>("com.apps.sampledev.goodtime.main.ArchivedLabelsDest", ArchivedLabelsDest.INSTANCE,
                        new Annotation[0]);
            case 23:
                return new ObjectSerializer<>("com.apps.sampledev.goodtime.main.BackupDest", BackupDest.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer<>("com.apps.sampledev.goodtime.main.LabelsDest", LabelsDest.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer<>("com.apps.sampledev.goodtime.main.LicensesDest", LicensesDest.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer<>("com.apps.sampledev.goodtime.main.MainDest", MainDest.INSTANCE, new Annotation[0]);
            case 27:
                return W.b_2.t(Boolean.FALSE);
            case 28:
                return W.b_2.t(Boolean.FALSE);
            // Any kind not listed, including negatives and values above 28, yields the
            // NotificationSettingsDest serializer.
            default:
                return new ObjectSerializer<>("com.apps.sampledev.goodtime.main.NotificationSettingsDest", NotificationSettingsDest.INSTANCE,
                        new Annotation[0]);
        }
    }
}
