/*
 * Suspend-lambda body that, for label 0, creates a new document under a parent Uri through
 * DocumentsContract and returns the new Target paired with the requested name. invoke builds a
 * fresh copy bound to the given continuation through create, then runs invokeSuspend on it with
 * Unit. The body never suspends and returns its Pair directly. invoke, create and invokeSuspend
 * each throw IllegalStateException for any label other than 0.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Several suspend lambdas share this class; the label selects the body.
public final class LinkExportCoroutine extends CoroutineLambda implements ComposeFunction {
    /**
     * Set once in a constructor; invoke, create and invokeSuspend each switch on it.
     */
    public final byte label;

    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Label 0 constructor: receiver holds the Context, first the parent Uri, second the
     * ExportFormat and third the document name.
     */
    public LinkExportCoroutine(Context ctx, Uri uri, ExportFormat fmt, String name, Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.receiver = ctx;
        this.first = uri;
        this.second = (Object) fmt;

        Object obj = (Object) name;
        this.third = obj;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        byte b = this.label;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                CoroutineScope taskScope = (CoroutineScope) scope;
                return ((LinkExportCoroutine) create((Continuation) cont, taskScope)).invokeSuspend(unit);
            }
            default:
                throw new IllegalStateException("LinkExportCoroutine label " + b + " is not in the build (excluded/unnamed/LinkExportCoroutine.cases.java)");
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object emitter) {
        LinkExportCoroutine create;
        byte b = this.label;
        Object scope = this.third;
        Object choice = this.second;
        Object job = this.first;
        switch (b) {
            case 0: {
                return new LinkExportCoroutine((Context) this.receiver, (Uri) job, (ExportFormat) choice, (String) scope, continuation);
            }
            default:
                throw new IllegalStateException("LinkExportCoroutine label " + b + " is not in the build (excluded/unnamed/LinkExportCoroutine.cases.java)");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte b2 = this.label;
            Unit result3 = Unit.INSTANCE;
            Object fmt = this.second;
            Object name = this.third;
            Object expr = this.first;
            switch (b2) {
                case 0: {
                    String docName = (String) name;
                    // Rethrows if the coroutine was resumed with a failure result.
                    ResultKt.throwOnFailure(result);
                    Target parent = Target.of((Context) this.receiver, (Uri) expr);
                    // HTML exports use text/html; every other format is created as
                    // application/json.
                    String mime = (ExportFormat) fmt == ExportFormat.HTML ? "text/html" : "application/json";
                    Context context = parent.context;
                    Uri parentUri = parent.uri;
                    Uri uri = null;
                    try {
                        uri = DocumentsContract.createDocument(context.getContentResolver(), parentUri, mime, docName);
                    } catch (Exception e) {
                        // a failed creation leaves the target empty
                    }
                    // A null Uri, whether returned by createDocument or left by the caught
                    // exception, yields a null Target in the Pair.
                    Target created = uri != null ? new Target(context, uri) : null;
                    return new Pair(created, docName);
                }
                default:
                    throw new IllegalStateException("LinkExportCoroutine label " + b2 + " is not in the build (excluded/unnamed/LinkExportCoroutine.cases.java)");
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, propagates unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Generic constructor for other labels; receiver is left null here.
     */
    public LinkExportCoroutine(Object first, Object second, Object third, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape with no throws clause. The
     * RuntimeException return type lets callers write throw rethrow(th); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
