/*
 * Runs one of three suspend bodies chosen by caseIndex, each passing the stored source and
 * repository on to further lambdas. Case 0 hands both to createRemoteResource. Case 1 and every
 * other value call invoke with source and a repository-bound lambda.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Several suspend lambdas share this class; caseIndex selects which body runs.
class ScopedSuspendLambda(
    val source: LinkSource,
    val repository: LinkRepository,
    val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0.toByte() -> {
                createRemoteResource(SourceRepositoryLambda(source, repository, null, 12))
            }

            1.toByte() -> {
                invoke(source, ChainedLink(repository, null, 2))
            }

            else -> {
                // Every caseIndex other than 0 and 1 ends up here. This branch builds several
                // repository-bound helpers and combines them into one SwitchLambda for invoke.
                val transformW = ChainedTransformW(repository, 0)
                val transformX = ChainedTransformX(repository, 0)
                val secondTransformX = ChainedTransformX(repository, 1)
                val targetContext = TargetContext(repository, 4)
                val defaultValue = FloatDefaults.value
                val argFunction = ArgFunctionLambda(transformW, 3)
                val drawListener = DrawListener(transformX, 9)
                val indexedSupplier = IndexedSupplier(9)
                invoke(
                    source,
                    SwitchLambda(indexedSupplier, argFunction, targetContext, secondTransformX, drawListener, null)
                )
            }
        }
    }
}
