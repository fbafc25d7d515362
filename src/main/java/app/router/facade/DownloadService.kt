package app.router.facade

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

/**
 * Service for downloading files and looking up their status by URL.
 */
interface DownloadService : IProvider {

    /** Starts a download of the given [url]. */
    fun download(url: String)

    /** Returns the [DownloadStatus] source for the given [url]. */
    fun getStatusByUrl(url: String): Single<DownloadStatus>

    /**
     * Status snapshot for a single download.
     *
     * @property statusCode Status code of the download.
     * @property url        The URL being downloaded.
     */
    data class DownloadStatus(
        val statusCode: Int,
        val url: String
    )
}
