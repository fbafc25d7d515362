package app.launch.intent2

/** The factory of a component's instance (ServiceConfig.factory); no file calls a member. */
interface FragmentBinding
