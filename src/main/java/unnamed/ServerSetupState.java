package unnamed;

/**
 * Holds the three flags of a server setup attempt as an unchangeable value compared by content.
 */
public final class ServerSetupState {
   public final boolean isConnecting;
   public final boolean isConnectedSuccessfully;
   public final boolean isError;

   public ServerSetupState(boolean isConnecting, boolean isConnectedSuccessfully, boolean isError) {
      this.isConnecting = isConnecting;
      this.isConnectedSuccessfully = isConnectedSuccessfully;
      this.isError = isError;
   }

   /**
    * Two states are equal only when all three flags match, checked in declaration order.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerSetupState)) {
         return false;
      } else {
         ServerSetupState that = (ServerSetupState)other;
         if (this.isConnecting != that.isConnecting) {
            return false;
         } else if (this.isConnectedSuccessfully != that.isConnectedSuccessfully) {
            return false;
         } else {
            return this.isError == that.isError;
         }
      }
   }

   /**
    * Folds the three flag hashes with multiplier 31; Boolean.hashCode gives 1231 for true and 1237
    * for false, so (true, false, false) gives (1231*31+1237)*31+1237 = 1222575.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.isConnecting);
      result = result * 31 + Boolean.hashCode(this.isConnectedSuccessfully);
      return result * 31 + Boolean.hashCode(this.isError);
   }

   public String toString() {
      return "ServerSetupState(isConnecting=" + this.isConnecting + ", isConnectedSuccessfully=" + this.isConnectedSuccessfully + ", isError=" + this.isError + ")";
   }
}
