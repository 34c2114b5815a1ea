/*
 * Converts lists of bet selections to and from JSON with a single Gson instance. The two
 * serializers produce identical output. Each reader passes a TypeToken so Gson builds the named
 * element class. Malformed input is not caught and throws to the caller.
 */
package com.misavo.tips.data.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.data.entities.PlacedBetSelectionEntity as PlacedBetSelection

class BetSelectionListConverter {
    private val gson = Gson()

    fun serializeBetSelections(selections: List<BetSelection>): String {
        return gson.toJson(selections)
    }

    fun serializeBetSelectionList(selections: List<BetSelection>): String {
        return gson.toJson(selections)
    }

    fun toBetSelectionList(selectionsJson: String): List<BetSelection> {
        val listType = object : TypeToken<List<BetSelection>>() {}.type
        return gson.fromJson(selectionsJson, listType)
    }

    fun toPlacedBetSelectionList(selectionsJson: String): List<PlacedBetSelection> {
        val listType = object : TypeToken<List<PlacedBetSelection>>() {}.type
        // Reads into PlacedBetSelectionEntity through the import alias. It accepts JSON of the
        // same shape written by the serializers.
        return gson.fromJson(selectionsJson, listType)
    }
}
