/*
 * Wraps the resolver or the suspend input in its matching wrapper, then runs the command against
 * that wrapper.
 */
package unnamed

public suspend inline fun startExport(command: Command, resolver: ValueResolver) {
  val wrapper = ResolverWrapper(resolver)
  return command.execute(target = wrapper)
}

public suspend inline fun startInput(command: Command, input: SuspendInput) {
  val wrapper = InputWrapper(input)
  return command.execute(target = wrapper)
}
