package com.misavo.tips.data.converters

import com.google.gson.reflect.TypeToken
import com.misavo.tips.domain.model.Market

// Gson type token for a map of markets keyed by name
class MarketMapTypeToken : TypeToken<Map<String, Market>>()
