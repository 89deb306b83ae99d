/*
 * A value wrapper around an optional Response. Equality and hash code depend only on that
 * response, and EMPTY stands for the case with no response.
 */
package unnamed;

public final class WriteResult {

    /**
     * The shared instance built by the no-argument constructor has a null response.
     */
    public static final WriteResult EMPTY = new WriteResult();

    public final Response response;

    public WriteResult() {
        this.response = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any WriteResult whose response compares equal through Equality.areEqual counts as equal,
        // even if it is a different instance.
        if (obj instanceof WriteResult) {
            Response response = ((WriteResult) obj).response;
            if (Equality.areEqual(this.response, response)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Response response = this.response;
        if (response == null) {
            // A null response hashes to 0, so every empty result has the same hash.
            return 0;
        }
        return response.hashCode();
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ')';
    }

    public WriteResult(Response response) {
        this.response = response;
    }
}
