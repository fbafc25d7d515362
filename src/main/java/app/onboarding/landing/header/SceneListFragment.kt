package app.onboarding.landing.header

/** The page whose recommended card SceneTaskClickListener opens: the report header. */
typealias SceneListFragment = ReportHeaderFragment
