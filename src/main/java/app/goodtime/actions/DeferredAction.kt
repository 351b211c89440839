/*
 * Bundles many small UI callbacks into one zero-argument function. Each constructor stores up to
 * three captured values and an integer kind, and invoke casts those values to the types that kind
 * expects before it runs the matching branch. Callers must pair each kind with values of the right
 * types, because a mismatch shows up only as a ClassCastException when the action runs. Most
 * branches launch a coroutine task, run a follow-up callback or set a MutableState flag, and then
 * return Unit. Kind 7 returns a Boolean, kind 12 returns the completion handle, and any other kind
 * drives the notification permission flow.
 */
package app.goodtime.actions

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import callbacks.CompletionAction
import home.HomeFollowUpTask
import home.HomeStartTask
import home.HomeState
import home.HomeViewModel
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import labels.LabelTask
import labels.LabelsUiState
import labels.LabelsViewModel
import model.Item
import model.PermissionState
import nav.NavigationHost
import routes.LabelRoute
import routes.RouteState
import sheets.HideSheetTask
import sound.SoundController
import util.findActivity
import util.isEnabled

/**
 * A parameterless action whose behaviour is selected by [kind] and which works on up to three captured values.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DeferredAction : () -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own branches, and any other value
     * runs the notification permission branch.
     */
    val kind: Int
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(second: DatePickerState, first: (Any?) -> Any?, third: () -> Any?) {
        // This constructor always builds the date-confirm action of kind 5, with parameter types
        // that match the casts in that branch.
        kind = 5
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * General-purpose constructor. The caller chooses kind and must supply values whose types
     * match the casts that kind performs.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Differs from the previous constructor only in parameter order and in typing third as a
     * nullable function.
     */
    constructor(first: Any?, third: (() -> Any?)?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Same fields again, with third as the first parameter. The stored values end up exactly as in
     * the other general constructors.
     */
    constructor(third: (() -> Any?)?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts the captured values itself, so a wrong type is detected only here, not
        // at construction.
        return when (kind) {
        // Passes the captured item to the first callback, then runs third as a follow-up.
        0 -> {
            (first as (Item) -> Any?)(second as Item)
            (third as () -> Any?)()
            Unit
        }
        1 -> {
            // The task is launched on the captured scope, and third runs right after the launch
            // without waiting for the task to finish.
            val task = SoundTask(second as SoundController, null)
            (first as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
            (third as () -> Any?)()
            Unit
        }
        2 -> {
            // Here the sound controller sits in third, not second, and the launcher limits the
            // picker to audio MIME types.
            val task = SoundPickerTask(third as SoundController, null)
            (first as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
            val mimeTypes = arrayOf("audio/*")
            (second as ActivityResultLauncher<Array<String>>).launch(mimeTypes)
            Unit
        }
        3 -> {
            // Raises one of two flags depending on the current home state: second when the state
            // is active, third otherwise. Neither flag is reset here.
            if (((first as MutableState<*>).value as HomeState).isActive) {
                (second as MutableState<Boolean>).value = true
            } else {
                (third as MutableState<Boolean>).value = true
            }
            Unit
        }
        4 -> {
            val viewModel = first as HomeViewModel
            // The start task always launches. The follow-up task launches only when isEnabled
            // reports true for the context, and third runs after both launches without waiting for
            // them.
            viewModel.viewModelScope.launch(
                block = HomeStartTask(viewModel, null) as suspend CoroutineScope.() -> Unit,
            )
            if (isEnabled(second as Context)) {
                viewModel.viewModelScope.launch(
                    block = HomeFollowUpTask(viewModel, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            (third as () -> Any?)()
            Unit
        }
        5 -> {
            // With no date selected, both the callback and the follow-up are skipped.
            val millis = (second as DatePickerState).selectedDateMillis
            if (millis != null) {
                (first as (Long) -> Any?)(millis)
                (third as () -> Any?)()
            }
            Unit
        }
        // Order matters here: third runs first, then the flag in second is cleared, then first is
        // invoked only when it is non-null.
        6 -> {
            (third as () -> Any?)()
            (second as MutableState<Boolean>).value = false
            (first as (() -> Any?)?)?.invoke()
            Unit
        }
        7 -> {
            // Reports whether the list moved towards its start since the last call.
            val previousIndex = second as MutableIntState
            val index = previousIndex.intValue
            val listState = first as LazyListState
            val firstIndex = listState.firstVisibleItemIndex
            val previousOffset = third as MutableIntState
            val scrollingUp =
                if (index != firstIndex) {
                    previousIndex.intValue > listState.firstVisibleItemIndex
                } else {
                    previousOffset.intValue >= listState.firstVisibleItemScrollOffset
                }
            // Both stored values are overwritten on every call, so each call compares against the
            // position seen by the previous call.
            previousIndex.intValue = listState.firstVisibleItemIndex
            previousOffset.intValue = listState.firstVisibleItemScrollOffset

            scrollingUp
        }

        8 -> {
            // In edit mode this navigates to a label route with an empty name; otherwise it runs
            // third.
            if (((second as MutableState<*>).value as LabelsUiState).isEditing) {
                (first as (LabelRoute) -> Any?)(LabelRoute(""))
            } else {
                (third as () -> Any?)()
            }
            Unit
        }
        9 -> {
            val labelName = (second as MutableState<*>).value as String
            val viewModel = first as LabelsViewModel
            // The label name is read when the action runs, not when it was built. The flag in
            // third is cleared right after the launch.
            viewModel.viewModelScope.launch(
                block = LabelTask(labelName, viewModel, null) as suspend CoroutineScope.() -> Unit,
            )
            (third as MutableState<Boolean>).value = false
            Unit
        }
        10 -> {
            // Builds the route from the current label's name, navigates to it, and then clears the
            // flag in third.
            val route = LabelRoute(((second as MutableState<*>).value as RouteState).current.label.name)
            NavigationHost.navigate(first as NavigationHost, route)
            (third as MutableState<Boolean>).value = false
            Unit
        }
        11 -> {
            // When third is null nothing happens, even for an unselected route. Otherwise second
            // runs for an unselected route and third runs for a selected one.
            val callback = third as (() -> Any?)?
            if (callback != null) {
                if (!(first as RouteState).isSelected) {
                    (second as () -> Any?)()
                } else {
                    callback()
                }
            }
            Unit
        }
        12 -> {
            val sheetState = second as SheetState
            // Unlike the other branches, this returns the handle from invokeOnCompletion. The
            // completion action built with code 19 receives the sheet state and third once the
            // hide task finishes, whether it completes normally, fails or is cancelled.
            val task = HideSheetTask(sheetState, null)
            (first as CoroutineScope)
                .launch(block = task as suspend CoroutineScope.() -> Unit)
                .invokeOnCompletion(
                    CompletionAction(19, sheetState, third as () -> Any?) as (Throwable?) -> Unit,
                )
        }
        else -> {

            // Runs for every kind not matched above, including any out-of-range value.
            val permissionResult = first as PermissionState
            val context = second as Context

            if (permissionResult == PermissionState.DENIED) {
                // Throws if the context has no activity behind it.
                val activity = findActivity(context)!!

                @SuppressLint("InlinedApi")
                val permission = Manifest.permission.POST_NOTIFICATIONS

                // Because the permission is always POST_NOTIFICATIONS, every version below 33
                // yields false here. On 33 and above the activity is asked whether to show a
                // rationale.
                val showRationale =
                    if (
                        (Build.VERSION.SDK_INT < 33) && TextUtils.equals(permission, Manifest.permission.POST_NOTIFICATIONS)
                    ) {
                        false
                    } else {
                        when {
                            (Build.VERSION.SDK_INT >= 32) ->
                                activity.shouldShowRequestPermissionRationale(permission)
                            (Build.VERSION.SDK_INT == 31) ->
                                try {
                                    PackageManager::class.java
                                        .getMethod(
                                            "shouldShowRequestPermissionRationale",
                                            String::class.java,
                                        ).invoke(
                                            activity.application.packageManager,
                                            permission,
                                        ) as Boolean
                                } catch (error: NoSuchMethodException) {
                                    activity.shouldShowRequestPermissionRationale(permission)
                                } catch (error: InvocationTargetException) {
                                    activity.shouldShowRequestPermissionRationale(permission)
                                } catch (error: IllegalAccessException) {
                                    activity.shouldShowRequestPermissionRationale(permission)
                                }
                            else ->
                                activity.shouldShowRequestPermissionRationale(permission)
                        }
                    }

                // Without a rationale the permission can only be granted from the system settings.
                if (!showRationale) {
                    // Opens this app's notification settings page as a new task, then returns
                    // before any permission request is launched.
                    Intent().also {
                        it.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        it.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            context.packageName,
                        )
                        context.startActivity(it)
                    }
                    return Unit
                }
            }

            // Reached when the state is not DENIED or a rationale can be shown. API 33 and above
            // request the permission through the launcher in third; older versions open the
            // settings page, since they have no runtime notification permission to request.
            if (Build.VERSION.SDK_INT >= 33) {
                (third as ActivityResultLauncher<String>).launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                Intent().also {
                    it.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        context.packageName,
                    )
                    context.startActivity(it)
                }
            }
            Unit
        }
        }
    }
}
