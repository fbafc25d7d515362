package app.work

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ui.content.sink.ProxyWorker
import app.work.WorkTestSupport.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {

    @Test
    fun aClassThatIsNoTaskFailsTheWork() {
        val workManager = WorkTestSupport.start()
        // The input key is a hidden string, so empty at run time: the same empty key ProxyWorker.schedule writes.
        val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
            .setInputData(Data.Builder().putString("", String::class.java.name).build()).build()
        workManager.enqueue(request).result.get()
        awaitUntil { workManager.getWorkInfoById(request.id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.FAILED, workManager.getWorkInfoById(request.id).get()!!.state)
    }
}
