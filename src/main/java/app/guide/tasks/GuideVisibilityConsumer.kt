package app.guide.tasks

import app.base.functions.Consumer
import app.mvvm.binding.FingerGuideBinding

import kotlin.jvm.internal.Ref

class GuideVisibilityConsumer(
    val bindingRef: Ref.ObjectRef<FingerGuideBinding?>
) : Consumer<Boolean?> {

    override fun accept(isOwner: Boolean?) {
        val binding = bindingRef.element
        binding?.unbind()
    }
}
