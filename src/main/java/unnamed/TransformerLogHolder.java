/*
 * Holds one shared logger named for the client's default transformers plugin.
 */
package unnamed;

public abstract class TransformerLogHolder {
   public static final Logger2 LOGGER = Loggers.named("io.ktor.client.plugins.defaultTransformers");
}
