package app.alretec.control

/** An event that HelperRegistry reports to its listeners; no file says what it carries. */
class ProxyEvent
