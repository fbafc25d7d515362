package app.fullscreen

import app.base.page.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
internal class FullscreenContainerActivity : PageContainerActivity()
