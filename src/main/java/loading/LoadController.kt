package loading

class LoadingState

class LoadStateSource {
    var state: Any? = null

    fun current() = state
}

/** Loads through load, with the state LoadingState while it runs and its result after. */
class LoadController(private val load: () -> Any?) {
    val stateSource = LoadStateSource()

    companion object {
        fun reload(controller: LoadController, force: Boolean) {
            controller.stateSource.state = LoadingState()
            controller.stateSource.state = controller.load()
        }
    }
}
