package app.background.picker

import app.media.model2.ValueConsumer
import app.schema.registry.Role

/** Invokes [target] when the accepted [Role] is not null and has ordinal 6. */
class ExitEventConsumer<T>(private val target: () -> (Unit)) : ValueConsumer<T> {
  public override fun accept(t: T) {
    val role = t as Role?
    if (role != null && role.ordinal == 6) {
      target.invoke()
    }
  }
}
