package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import io.ktor.util.reflect.TypeInfo;

import kotlin.jvm.internal.Reflection;

// The inputs of the merged lambdas of DatabaseQueries that run no SQL (kinds 0, 4, 5 and 15):
// those lambdas only test them for presence or kind.

interface SelectionState {
}

interface JobState {
}

interface CancellableTask extends JobState {
}

interface PendingResult {
}

/** A call whose request context carries attributes (kind 0). */
interface Call {
    CallRequest getRequest();
}

interface CallRequest {
    CallContext getContext();
}

interface CallContext {
    Attributes getAttributes();
}

final class RequestAttributes {
    static final AttributeKey<Object> KEY = new AttributeKey<>("RequestAttributes", new TypeInfo(Reflection.getOrCreateKotlinClass(Object.class), null));

    private RequestAttributes() {
    }
}
