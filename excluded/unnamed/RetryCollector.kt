/*
 * Wraps runner.runMode as task lambdas, with the mode argument fixed to 0 or 1.
 */
package unnamed

fun firstModeTask(runner: ModeRunner, input: ModeInput): suspend TaskScope.() -> Any? = {
    runner.runMode(input, 0)
}

fun secondModeTask(runner: ModeRunner, input: ModeInput): suspend TaskScope.() -> Any? = {
    runner.runMode(input, 1)
}
