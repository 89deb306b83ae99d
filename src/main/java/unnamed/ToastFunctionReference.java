/*
 * Turns a bound receiver into a one-argument callable: invoke checks kind, casts the stored
 * receiver and the argument, and forwards the call, returning the method's result.
 */
package unnamed;

import com.brarovik.linkora.service.AutoSaveLinkService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function references, chosen by kind: 0 is {@code AutoSaveLinkService::toast}, which shows
 * a message and answers true.
 */
public final class ToastFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver for
     * invoke to read.
     */
    public ToastFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        // Any kind other than 0 is accepted here and fails only when invoked.
        if (kind == 0) {
            return ((AutoSaveLinkService) this.receiver).toast((String) message);
        }
        throw new IllegalStateException("ToastFunctionReference kind " + kind + " is in no file of the first commit");
    }
}
