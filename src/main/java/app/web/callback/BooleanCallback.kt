package app.web.callback

/** The component's info callback (app.launch.intent2.ComponentHolder.componentInfo); no file calls a member. */
interface BooleanCallback
