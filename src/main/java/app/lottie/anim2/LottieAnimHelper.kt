package app.lottie.anim2

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object LottieAnimHelper {
    /*
    Функция playAnimation принимает четыре параметра:

    - animationView: LottieAnimationView, в котором проигрывается анимация;
    - animation: имя анимации, которую нужно запустить;
    - repeatCount: количество повторов анимации;
    - onAnimationEnd: функция, которая будет вызвана по окончании анимации.

    В начале функции мы делаем видимым LottieAnimationView и устанавливаем анимацию и repeatCount.

    Затем мы устанавливаем repeatMode в RESTART, чтобы каждый повтор начинался сначала.

    Далее мы создаем AnimatorListener, который будет следить за окончанием анимации и вызывать функцию onAnimationEnd.

    Наконец, мы добавляем наш AnimatorListener в LottieAnimationView и запускаем анимацию.
     */
    fun playAnimation(animationView: LottieAnimationView, animation: String, repeatCount: Int, onAnimationEnd: () -> Unit) {
        // Show the animation view and set the animation
        animationView.visibility = View.VISIBLE
        animationView.setAnimation(animation)
        // Set the number of times to repeat the animation
        animationView.repeatCount = repeatCount
        animationView.repeatMode = LottieDrawable.RESTART
        // Add a listener to handle the end of the animation
        val listener = AnimationEndListener(animation, repeatCount, onAnimationEnd)
        animationView.addAnimatorListener(listener)
        animationView.playAnimation()
    }

    // Функция toggleAnimation() принимает в качестве аргумента объект LottieAnimationView.
    // Она вызывает метод getProgress() и сравнивает результат с 0, чтобы выбрать одно из двух действий.
    fun toggleAnimation(animationView: LottieAnimationView) {
        if (animationView.progress > 0) {
            animationView.resumeAnimation()
        } else {
            animationView.playAnimation()
        }
    }

    // Функция stopIfAnimating() принимает в качестве аргумента объект LottieAnimationView.
    // Если проверка isAnimating возвращает true, вызывается cancelAnimation(); иначе функция ничего не делает.
    fun stopIfAnimating(animationView: LottieAnimationView) {
        if (animationView.isAnimating) {
            animationView.cancelAnimation()
        }
    }
}
