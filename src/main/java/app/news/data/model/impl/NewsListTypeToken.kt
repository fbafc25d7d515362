/*
 * Captures the generic List<AdSlot2> type so Gson can deserialize the list's element type.
 */
package app.news.data.model.impl

import app.ads.model.AdSlot2
import com.google.gson.reflect.TypeToken

class NewsListTypeToken : TypeToken<List<AdSlot2>>()
