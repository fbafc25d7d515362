package app.router.facade

/** The download service that DownloadStartListener looks up by route: [DownloadService]. */
typealias AnimationHost = DownloadService
