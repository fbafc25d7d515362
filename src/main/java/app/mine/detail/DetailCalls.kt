package app.mine.detail

/* The profile page's calls under the names it makes them. */

/** The user's region as the profile's last row shows it: country, province and city. */
internal val app.wechat.oauth.model.WeChatOAuthUser.description: String?
    get() = listOfNotNull(country, province, city).filter { it.isNotEmpty() }.joinToString(" ")
