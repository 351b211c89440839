// Stands for Lottie's LottieTask (not served): the loaded result of a spec, which here is the spec itself (no
// animation is parsed or drawn).
package O2

class p_2(@JvmField val result: Any)
