/*
 * Packs twenty-two small suspend lambdas into one class, and caseId selects the body. Each body
 * either fetches a DAO or data-access object from the shared database singleton or returns a fixed
 * value. A caller invokes it with a Continuation; invoke makes a fresh copy bound to that
 * continuation through create and runs invokeSuspend on the copy with Unit. No case returns a
 * suspension marker, so every case finishes in one step and its return value is the lambda's
 * result. Ids above 21 behave like 21.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ContinuationFunction extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Selects the body in invokeSuspend; create copies it into each new instance, so the copy runs
     * the same case as its template.
     */
    public final byte caseId;

    /**
     * arity is the lambda's parameter count, passed to SuspendLambda together with the completion
     * that receives the result.
     */
    public ContinuationFunction(int arity, Continuation completion, byte caseId) {
        super(arity, completion);
        this.caseId = caseId;
    }

    /**
     * Entry point as a Function1: the argument must be a Continuation, or the cast throws
     * ClassCastException. The receiving instance acts only as a template, and the work happens on
     * the copy from create.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        // Every branch performs the same create-and-run; the switch only fixes which constant
        // cases 16 to 20 hand back.
        switch (b) {
            case 0:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 1:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 2:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 3:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 4:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 5:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 6:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 7:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 8:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 9:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 10:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 11:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 12:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 13:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 14:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            case 15:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
            // Cases 16 to 20 discard the copy's result and return the same constant that
            // invokeSuspend yields for that case, so the outcome matches the other branches.
            case 16:
                ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
                return unit;
            case 17:
                ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
                return Boolean.FALSE;
            case 18:
                ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
                return Boolean.FALSE;
            case 19:
                ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
                return EmptyList.INSTANCE;
            case 20:
                ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((ContinuationFunction) create(continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Builds the per-call instance; arity 1 matches the single Continuation parameter of invoke.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        byte b = this.caseId;
        switch (b) {
            case 0:
                return new ContinuationFunction(1, continuation, (byte) 0);
            case 1:
                return new ContinuationFunction(1, continuation, (byte) 1);
            case 2:
                return new ContinuationFunction(1, continuation, (byte) 2);
            case 3:
                return new ContinuationFunction(1, continuation, (byte) 3);
            case 4:
                return new ContinuationFunction(1, continuation, (byte) 4);
            case 5:
                return new ContinuationFunction(1, continuation, (byte) 5);
            case 6:
                return new ContinuationFunction(1, continuation, (byte) 6);
            case 7:
                return new ContinuationFunction(1, continuation, (byte) 7);
            case 8:
                return new ContinuationFunction(1, continuation, (byte) 8);
            case 9:
                return new ContinuationFunction(1, continuation, (byte) 9);
            case 10:
                return new ContinuationFunction(1, continuation, (byte) 10);
            case 11:
                return new ContinuationFunction(1, continuation, (byte) 11);
            case 12:
                return new ContinuationFunction(1, continuation, (byte) 12);
            case 13:
                return new ContinuationFunction(1, continuation, (byte) 13);
            case 14:
                return new ContinuationFunction(1, continuation, (byte) 14);
            case 15:
                return new ContinuationFunction(1, continuation, (byte) 15);
            case 16:
                return new ContinuationFunction(1, continuation, (byte) 16);
            case 17:
                return new ContinuationFunction(1, continuation, (byte) 17);
            case 18:
                return new ContinuationFunction(1, continuation, (byte) 18);
            case 19:
                return new ContinuationFunction(1, continuation, (byte) 19);
            case 20:
                return new ContinuationFunction(1, continuation, (byte) 20);
            // Every id not listed, including 21, maps to 21, whose body returns a Long of 0.
            default:
                return new ContinuationFunction(1, continuation, (byte) 21);
        }
    }

    /**
     * Receives the resumption value. Each case first passes it to throwOnFailure, which rethrows
     * the exception carried by a failed Result, so a failure reaching this lambda is raised before
     * any database access.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Case 0 wraps the whole database in a LinkDataAccess instead of returning a
                // single DAO. getInstance() and getDatabase() are called on every run, so each
                // invocation reads the provider as it stands at that moment.
                return LinkDataAccess.from(LinkoraDatabaseProvider.getInstance().getDatabase());
            case 1:
                ResultKt.throwOnFailure(obj);
                // Cases 1 to 3 return the links, history and folders DAOs respectively.
                return LinkoraDatabaseProvider.getInstance().getDatabase().linksDao;
            case 2:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().historyDao;
            case 3:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().foldersDao;
            case 4:
                ResultKt.throwOnFailure(obj);
                // Cases 4, 6, 8, 10, 13 and 14 return panelsDao, and cases 5, 7, 9, 11, 12 and 15
                // return panelFoldersDao; separate ids keep the lambdas distinct even where their
                // bodies match.
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelsDao;
            case 5:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelFoldersDao;
            case 6:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelsDao;
            case 7:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelFoldersDao;
            case 8:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelsDao;
            case 9:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelFoldersDao;
            case 10:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelsDao;
            case 11:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelFoldersDao;
            case 12:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelFoldersDao;
            case 13:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelsDao;
            case 14:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelsDao;
            case 15:
                ResultKt.throwOnFailure(obj);
                return LinkoraDatabaseProvider.getInstance().getDatabase().panelFoldersDao;
            // Cases 16 to 20 and the default touch no database: Unit for 16 and 20, Boolean.FALSE
            // for 17 and 18, and an empty list for 19.
            case 16:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 17:
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            case 18:
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            case 19:
                ResultKt.throwOnFailure(obj);
                return EmptyList.INSTANCE;
            case 20:
                ResultKt.throwOnFailure(obj);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // new Long(0L) boxes a fresh object each time instead of taking one from the Long
                // cache.
                return new Long(0L);
        }
    }
}
