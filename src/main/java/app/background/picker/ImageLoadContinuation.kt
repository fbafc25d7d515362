@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.background.picker

import app.background.R
import app.background2.BackgroundEditActivity
import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ImageLoadContinuation(val owner: ImageLoadHandle, val imageUrl: String, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        val context = owner.activity
        Glide.with(context)
            .load(imageUrl)
            .OO0O0O0()
            .oOOOoOO(BackgroundEditActivity.getBinding(owner.activity).backgroundImage.drawable)
            .oOoo0o0(R.drawable.change_bg_img_fail_mid)
            .into(BackgroundEditActivity.getBinding(owner.activity).backgroundImage)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ImageLoadContinuation(owner, imageUrl, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ImageLoadContinuation).invokeSuspend(Unit)
    }

}
