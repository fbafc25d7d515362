package app.clean.media.task

import androidx.lifecycle.Observer
import app.model.sync.ResultHolder
import app.clean.media.result.ResultStatus
import java.util.Objects

/*
 * Clears the owner's listener on a result, invoking it first when the result value is -1
 * */
class MediaChangeObserver(val owner: MediaRepository) : Observer<ResultHolder> {

    override fun onChanged(value: ResultHolder?) {
        Objects.requireNonNull(value)
        if (ResultStatus.current == null) {
            if (value!!.value == -1) owner.listener?.invoke()
            owner.listener = null
        }
    }
}
