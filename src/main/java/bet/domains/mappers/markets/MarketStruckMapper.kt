/*
 * Turns prepared market data for one match into a flat list of display rows: titles, headers, odd
 * columns and drop-down subtitles. mapMarket merges entries that share a type id and name into one
 * GGDetailMarket, with one odds group per merged entry, then splits the markets by whether any tag
 * contains the intervals code. Plain markets become a title followed by rows built by
 * separateByMarketType. Interval markets are grouped by type id into a title, per-interval
 * subtitles and their rows, and that block is appended after the plain markets. Ids in the closed
 * lists keep their title or subtitle rows but lose the rows beneath them.
 */
package bet.domains.mappers.markets

import bet.R
import bet.core.indexOfWithDefault
import bet.core_models.auth.EUserState
import bet.core_models.bets.GGOddData
import bet.core_models.bets.markets.EMarketHeaderName
import bet.core_models.bets.markets.GGMarketHeaderName
import bet.core_models.bets.markets.GGMarketSpecifiers
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.matches.ECompetitorHomeAway
import bet.core_models.matches.GGCompetitorsData
import bet.core_models.prepare.PrepareMarketData
import bet.data.enums.EMarketDataName
import bet.data.model.markets.GGDetailMarket
import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.types.GGColumnsMarket
import bet.data.model.markets.types.GGColumnsMarketWithNames
import bet.data.model.markets.types.GGDropDownSubtitleMarket
import bet.data.model.markets.types.GGHeaderMarket
import bet.data.model.markets.types.GGMarketHCP
import bet.data.model.markets.types.GGTitleMarket
import bet.data.model.markets.types.IMarketDetail
import bet.domains.mappers.base.sortOdds
import bet.domains.mappers.match.applySortingMarkets
import kotlin.math.max

/**
 * Column order in createColumnByTag depends on whether the match id starts with this prefix.
 */
private const val BETRADAR_EVENT_TYPE_ID = "9"

/**
 * Returns an empty list as soon as filtering leaves nothing. Otherwise the order of
 * filteredMarkets decides which prepared entry supplies the id, tags, status and priority of each
 * merged market, because only the first entry per key goes through createNewMarket.
 */
fun List<PrepareMarketData>.mapMarket(
    filter: MarketFilterData?,
    competitors: List<GGCompetitorsData?>,
    status: ESportEventStatus,
    matchId: String,
    sportId: String,
    closedMarketIds: List<String>,
    closedIntervalMarketIds: List<String>,
    authState: EUserState = EUserState.NO_AUTH
): List<IMarketDetail> {
    // filterMarkets and applySortingMarkets both receive the same nullable filter.
    val filteredMarkets = this.filterMarkets(filter)
    if (filteredMarkets.isEmpty()) return emptyList()
    val marketMap = hashMapOf<String, GGDetailMarket?>()
    // The first competitor tagged HOME and the first tagged AWAY are used everywhere below; either
    // can be null, and later code then falls back to an empty name or id.
    val firstCompetitors = competitors.firstOrNull { it?.homeAway == ECompetitorHomeAway.HOME }
    val secondCompetitors = competitors.firstOrNull { it?.homeAway == ECompetitorHomeAway.AWAY }
    //Собираем мапу из маркетов, где key - typeId + name
    filteredMarkets.forEach { market ->
        if (marketMap.containsKey(market.key)) {
            val temp = collapseMarket(
                market, marketMap[market.key], firstCompetitors, secondCompetitors
            )
            marketMap[market.key] = temp
        } else {
            val temp = market.createNewMarket(firstCompetitors, secondCompetitors)
            marketMap[market.key] = temp
        }
    }
    // A market goes into the true group if any of its tags contains the intervals code as a
    // substring; markets whose map value is null are dropped here.
    val groupedMarkets = marketMap.values
        .filterNotNull()
        .groupBy { market ->
            market.tags.any { it.contains(TagMarketType.INTERVALS.code) }
        }
    //Сортировка маркетов
    val sortedMarkets = groupedMarkets[true]
        ?.sortedBy { it.name }
        ?.applySortingMarkets(sportId, filter)
        ?: emptyList()
    // Interval markets are sorted by name before applySortingMarkets, while plain markets go to it
    // in map iteration order. Both groups fall back to an empty list when absent.
    val resultedMarkets = groupedMarkets[false]
        ?.applySortingMarkets(sportId, filter)
        ?: emptyList()

    // isLive is true only for the LIVE status and is passed on so live builders can skip result
    // odds.
    val basedMarkets = createMarketWithType(
        resultedMarkets, matchId, firstCompetitors, secondCompetitors,
        status == ESportEventStatus.LIVE, closedMarketIds, authState
    )

    // Interval blocks are appended after every plain market, so they always appear at the end of
    // the result.
    val marketWithIntervals = addIntervalMarkets(
        basedMarkets, sortedMarkets, matchId, firstCompetitors, secondCompetitors,
        status == ESportEventStatus.LIVE, closedMarketIds, closedIntervalMarketIds, authState
    )

    return marketWithIntervals
}

/**
 * Appends the new entry's odds as one more sorted group and its specifiers to the existing market;
 * a null current entry stays null.
 */
private fun collapseMarket(
    prepareMarket: PrepareMarketData,
    currentMarket: GGDetailMarket?,
    firstCompetitors: GGCompetitorsData?,
    secondCompetitors: GGCompetitorsData?
): GGDetailMarket? {
    /**
     * Коэффициенты
     */
    val odds = currentMarket?.odds?.toMutableList()
    // Each prepared entry adds exactly one inner list, so the number of odds groups equals the
    // number of entries merged under the key.
    odds?.add(
        prepareMarket.odds.addSpecifiers(prepareMarket).sortOdds(
            firstCompetitors?.id ?: "", secondCompetitors?.id ?: ""
        )
    )
    /**
     * Спецификаторы
     */
    val specifiers = currentMarket?.specifiers?.toMutableList()
    // Specifiers accumulate across merges, so a market whose entries each carry one specifier ends
    // up with one per group, possibly with repeated names.
    specifiers?.addAll(prepareMarket.specifiers.map { GGMarketSpecifiers(it.name, it.value) })

    // copy keeps every other field of the first entry unchanged.
    return currentMarket?.copy(
        specifiers = specifiers?.toList() ?: emptyList(),
        odds = odds?.toList() ?: emptyList()
    )
}

/**
 * Emits one GGTitleMarket per market and, only when the market id is absent from closedMarketIds,
 * the rows from separateByMarketType beneath it; isDropped receives that same visibility flag.
 */
private fun createMarketWithType(
    markets: List<GGDetailMarket>,
    matchId: String,
    firstCompetitors: GGCompetitorsData?,
    secondCompetitors: GGCompetitorsData?,
    isLive: Boolean,
    closedMarketIds: List<String>,
    authState: EUserState = EUserState.NO_AUTH
) = mutableListOf<IMarketDetail>().apply {
    // Input order is kept, so the title and rows of one market are contiguous in the output.
    markets.forEach { market ->
        val isVisible = !closedMarketIds.contains(market.id)
        add(
            GGTitleMarket(
                marketId = market.id,
                marketTypeId = market.typeId,
                marketName = market.name,
                isFavorite = market.isFavorite,
                authState = authState,
                isDropped = isVisible
            )
        )
        // A closed market still shows its title row but contributes nothing else.
        if (isVisible) {
            addAll(
                market.separateByMarketType(
                    matchId = matchId,
                    firstCompetitor = firstCompetitors,
                    secondCompetitor = secondCompetitors,
                    isLive = isLive
                )
            )
        }
    }
}

/**
 * @param baseMarkets - маппинг свернутых градированных маркетов 1 уровня, к которым нужно присовокупить интервалы
 */
private fun addIntervalMarkets(
    baseMarkets: List<IMarketDetail>,
    markets: List<GGDetailMarket>,
    matchId: String,
    firstCompetitors: GGCompetitorsData?,
    secondCompetitors: GGCompetitorsData?,
    isLive: Boolean,
    closedMarketIds: List<String>,
    closedIntervalMarketIds: List<String>,
    authState: EUserState = EUserState.NO_AUTH
): List<IMarketDetail> {
    // linkedMapOf keeps the order in which each typeId first appears in the already sorted
    // interval list, so groups follow that sort.
    val mapped = linkedMapOf<Int, MutableList<GGDetailMarket>>()
    markets.forEach { market ->
        val list = mapped[market.typeId] ?: mutableListOf()
        list.add(market)
        mapped[market.typeId] = list
    }

    val intervalMarkets = mutableListOf<IMarketDetail>()
    mapped.forEach { (typeId, intervals) ->
        val firstInterval = intervals.first()
        // A minute specifier on the first interval decides the naming scheme for the whole group
        // and both string resources attached to the title.
        val isMinutes = firstInterval.specifiers
            .firstOrNull { it.name == SpecifiersType.MINUTE.code }
        // Minute scheme: the title is the name up to its first digit, so a name "Total 1-10" gives
        // "Total ".
        val marketName = if (isMinutes != null) {
            firstInterval.name.substring(0, firstInterval.name.indexOfFirst { it.isDigit() })
        } else {
            // Other scheme: the title runs from the index indexOfWithDefault returns for "-"
            // (called with default 0) to the end, so "Goals A - total" gives "- total".
            val start = firstInterval.name.indexOfWithDefault("-", 0)
            firstInterval.name.substring(start, firstInterval.name.length)
        }
        // Visibility of the whole group is checked against the first interval's id only.
        val isVisiblePeriod = !closedMarketIds.contains(firstInterval.id)
        intervalMarkets += GGTitleMarket(
            marketId = firstInterval.id,
            marketTypeId = typeId,
            marketName = marketName,
            addTextIdToName = if (isMinutes != null) R.string.markets_minute else null,
            addStartTextIdToName = if (isMinutes == null) R.string.markets_player else null,
            isFavorite = firstInterval.isFavorite,
            authState = authState,
            isDropped = isVisiblePeriod
        )
        if (isVisiblePeriod) {
            intervals.forEach { market ->
                val intervalType = if (isMinutes != null) {
                    // Minute scheme: the subtitle spans from the first digit to the last digit, so
                    // "Total 1-10" gives "1-10".
                    val firstIndex = market.name.indexOfFirst { it.isDigit() }
                    val lastIndex = market.name.indexOfLast { it.isDigit() }
                    market.name.substring(firstIndex, lastIndex + 1)
                } else {
                    // Other scheme: the subtitle runs from just after the first space to the start
                    // of " -", so "Goals A - total" gives "A".
                    val start = market.name.indexOfWithDefault(" ", 0) + 1
                    val end = market.name.indexOfWithDefault(" -", market.name.length)
                    market.name.substring(start, end)
                }
                // Each interval is checked separately against closedIntervalMarketIds, so an open
                // group can still have collapsed intervals.
                val isVisibleInterval = !closedIntervalMarketIds.contains(market.id)
                intervalMarkets += GGDropDownSubtitleMarket(
                    marketId = market.id,
                    marketTypeId = market.typeId,
                    marketName = intervalType,
                    addTextIdToName = if (isMinutes != null) R.string.markets_minute else null,
                    isDropped = isVisibleInterval
                )
                if (isVisibleInterval) {
                    intervalMarkets += market.separateByMarketType(
                        matchId = matchId,
                        firstCompetitor = firstCompetitors,
                        secondCompetitor = secondCompetitors,
                        isLive = isLive
                    )
                }
            }
        }
    }

    // Base rows come first, then every interval block in group order.
    return baseMarkets + intervalMarkets
}


/**
 * Copies the entry's specifiers onto every odd so later builders can read values such as total or
 * hcp from the first odd of a group; odds are returned unchanged when the entry has none.
 */
private fun List<GGOddData>.addSpecifiers(market: PrepareMarketData): List<GGOddData> {
    if (market.specifiers.isEmpty()) return this
    return map { odd ->
        odd.copy(
            specifiers = market.specifiers.map { GGMarketSpecifiers(it.name, it.value) }
        )
    }
}

/**
 * Merge key is the type id and name joined without a separator; type id 18 with name "Total" gives
 * "18Total".
 */
private val PrepareMarketData.key get() = "$typeId$name"

/**
 * Builds the first market for a key with a single odds group, sorted by the home and away
 * competitor ids.
 */
private fun PrepareMarketData.createNewMarket(
    firstCompetitors: GGCompetitorsData?,
    secondCompetitors: GGCompetitorsData?
) = GGDetailMarket(
    id = id,
    name = name,
    typeId = typeId,
    tags = tags,
    status = status,
    specifiers = specifiers.map { GGMarketSpecifiers(it.name, it.value) },
    priority = priority,
    odds = listOf(odds.addSpecifiers(this).sortOdds(
        firstCompetitors?.id, secondCompetitors?.id
    )),
    isFavorite = isFavorite
)

/**
 * Дополнительное разделение уже отсортированных маркетов по типу для отрисовки (0 уровень)
 */
private fun GGDetailMarket.separateByMarketType(
    matchId: String,
    firstCompetitor: GGCompetitorsData?,
    secondCompetitor: GGCompetitorsData?,
    isLive: Boolean
): List<IMarketDetail> {
    // Only specifier names across all groups are compared; their values are read later by the
    // chosen builder.
    val marketSpecifiers = specifiers.map { it.name }
    // With no home competitor the search string is empty, which every name contains, so the first
    // odd of the first group is picked.
    val firstOdd = this.odds.firstOrNull()?.firstOrNull {
        it.name.contains(firstCompetitor?.name ?: "")
    }
    // Branches are tried top to bottom and the first match wins, so a market with both total and
    // hcp specifiers is built as a total column.
    return when {
        marketSpecifiers.contains(SpecifiersType.TOTAL.code) ->
            createTotalColumn(this)
        marketSpecifiers.contains(SpecifiersType.ROUND.code) ->
            createColumnWithName(
                this, firstCompetitor, secondCompetitor,
                specifierTag = SpecifiersType.ROUND.code
            )
        // The xth specifier gets a named two-competitor layout only when a home odd was found and
        // getOddSizeWidth is 2; otherwise it falls to the next branch as default columns.
        marketSpecifiers.contains(SpecifiersType.XTH.code)
                && firstOdd != null && getOddSizeWidth() == 2 ->
            createColumnWithName(
                this, firstCompetitor, secondCompetitor,
                specifierTag = SpecifiersType.XTH.code
            )
        marketSpecifiers.contains(SpecifiersType.XTH.code) ->
            createDefaultColumn(this, specifierTag = SpecifiersType.XTH.code)
        marketSpecifiers.contains(SpecifiersType.POINT.code) ->
            createColumnByTag(this, matchId, SpecifiersType.POINT.code)
        marketSpecifiers.contains(SpecifiersType.TOP.code) ->
            createColumnByTag(this, matchId, SpecifiersType.TOP.code)
        marketSpecifiers.contains(SpecifiersType.OVERTIME.code) -> createNextGoalMarket(
            this, SpecifiersType.OVERTIME.code, firstCompetitor, secondCompetitor
        )
        marketSpecifiers.contains(SpecifiersType.GOAL.code) -> createNextGoalMarket(
            this, SpecifiersType.GOAL.code, firstCompetitor, secondCompetitor
        )
        marketSpecifiers.contains(SpecifiersType.HCP.code) -> createHCPMarket(
            this, firstCompetitor, secondCompetitor
        )
        tags.contains(TagMarketType.SCORE.code) ->
            createScoreData(this, firstCompetitor, secondCompetitor, isLive)
        // Widths 2 and 3 both use createDefaultColumn, and any other shape drops through to
        // createDefault.
        getOddSizeWidth() == 2 && isSizeEqualsSubOdd() ->
            createDefaultColumn(this)
        getOddSizeWidth() == 3 && isSizeEqualsSubOdd() ->
            createDefaultColumn(this)
        else -> createDefault(this, isLive)
    }
}

/**
 * Flattens all odds groups into one list and packs them into columns of two; for five odds outside
 * live play this gives [o0,o1], [o2,o3] and a final [o4] marked last.
 */
private fun createDefault(market: GGDetailMarket, isLive: Boolean): List<IMarketDetail> {
    val temp = mutableListOf<IMarketDetail>()
    val oddsList = mutableListOf<GGOddData>()
    val tempList = mutableListOf<GGOddData>()
    market.odds.forEach {
        tempList.addAll(it)
    }
    // In live play result odds are skipped and do not take a slot, so pairing continues with the
    // next kept odd.
    tempList.forEachIndexed { index, oddData ->
        if (!oddData.isResultOdd || !isLive) {
            oddsList.add(oddData)
            if (oddsList.size == 2) {
                temp += GGColumnsMarket(
                    marketName = market.name,
                    odds = oddsList.toList(),
                    isFirst = temp.isEmpty(),
                    isLast = index == tempList.lastIndex
                )
                oddsList.clear()
            }
        }
    }
    // A leftover single odd becomes its own final column.
    if (oddsList.isNotEmpty()) {
        temp += GGColumnsMarket(
            marketName = market.name,
            odds = oddsList.toList(),
            isLast = true,
            isFirst = temp.isEmpty()
        )
    }
    return temp
}

/**
 * Создание маркета куда забьют первый гол
 */
private fun createNextGoalMarket(
    market: GGDetailMarket,
    tag: String,
    firstCompetitors: GGCompetitorsData?,
    secondCompetitors: GGCompetitorsData?
): List<IMarketDetail> {
    // Produces a three-column header (home, no goal, away) followed by one row per odds group.
    val list = mutableListOf<IMarketDetail>()
    val temp = mutableListOf<GGColumnsMarket>()
    //В маркете 3 ячейки - первая вторая и без гола
    //и по такому принципу заполняются остальные элементы - всегда 3
    list += GGHeaderMarket(
        marketName = market.name,
        columnName = mutableListOf<GGMarketHeaderName>().apply {
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.DEFAULT,
                competitorsName = firstCompetitors?.name ?: ""
            ))
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.NO_GOAL
            ))
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.DEFAULT,
                competitorsName = secondCompetitors?.name ?: ""
            ))
        }
    )
    // The row value is the tag specifier read from the first odd of the group, which addSpecifiers
    // filled in.
    market.odds.forEachIndexed { index, oddsList ->
        temp += GGColumnsMarket(
            marketName = market.name,
            odds = oddsList,
            isLast = index == market.odds.lastIndex,
            isFirst = index == 0,
            value = oddsList.firstOrNull()
                ?.specifiers?.firstOrNull { it.name == tag }?.value,
            name = EMarketDataName.GOALS,
            isNameStart = true
        )
    }
    // Rows are ordered by their numeric value, and a missing or non-numeric value sorts as 0.0.
    list += temp.sortedBy {
        it.value?.toDoubleOrNull() ?: 0.0
    }
    return list
}

/**
 * Создание маркета форы
 */
private fun createHCPMarket(
    market: GGDetailMarket,
    firstCompetitors: GGCompetitorsData?,
    secondCompetitors: GGCompetitorsData?
): List<IMarketDetail> {
    // Produces a two-column header (home, away) and one row per odds group showing the handicap
    // for each side.
    val list = mutableListOf<IMarketDetail>()
    val temp = mutableListOf<GGMarketHCP>()
    //В маркете 2 ячейки
    //и по такому принципу заполняются остальные элементы - всегда 2
    list += GGHeaderMarket(
        marketName = market.name,
        columnName = mutableListOf<GGMarketHeaderName>().apply {
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.DEFAULT,
                competitorsName = firstCompetitors?.name ?: ""
            ))
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.DEFAULT,
                competitorsName = secondCompetitors?.name ?: ""
            ))
        }
    )
    // The hcp value comes from the first odd's specifiers and defaults to 0.0; a value of 1.5
    // gives "+1.5" for the home column and "-1.5" for the away column.
    market.odds.forEach { oddsList ->
        val hcpValue = oddsList.firstOrNull()
            ?.specifiers?.firstOrNull { it.name == "hcp" }?.value?.toDoubleOrNull() ?: 0.0
        val columnFirstName = hcpValue.getHcpValue()
        val columnSecondName = (-hcpValue).getHcpValue()
        temp += GGMarketHCP(
            marketName = market.name,
            startValue = columnFirstName,
            endVale = columnSecondName,
            firstCompetitorsId = firstCompetitors?.id,
            secondCompetitorsId = secondCompetitors?.id,
            odds = oddsList
        )
    }
    // Rows are sorted by the parsed home handicap, and isFirst and isLast are reassigned by
    // position after sorting.
    list += temp
        .sortedBy {
            it.startValue.toDoubleOrNull() ?: 0.0
        }
        .mapIndexed { index, hcpColumn ->
            hcpColumn.copy(
                isFirst = index == 0,
                isLast = index == market.odds.lastIndex
            )
        }
    return list
}

/**
 * Adds a plus sign only to positive values: 2.5 gives "+2.5", -2.5 gives "-2.5" and 0.0 gives
 * "0.0".
 */
fun Double.getHcpValue() =
    if (this > 0) "+$this" else "$this"

/**
 * Builds a two-competitor header and one column per odds group, sorted by the integer value of
 * specifierTag on each group's first odd.
 */
private fun createColumnWithName(
    market: GGDetailMarket,
    firstCompetitors: GGCompetitorsData?,
    secondCompetitors: GGCompetitorsData?,
    specifierTag: String? = null
): List<IMarketDetail> {
    val temp = mutableListOf<IMarketDetail>()
    temp += GGHeaderMarket(
        marketName = market.name,
        columnName = mutableListOf<GGMarketHeaderName>().apply {
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.DEFAULT,
                competitorsName = firstCompetitors?.name ?: ""
            ))
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.DEFAULT,
                competitorsName = secondCompetitors?.name ?: ""
            ))
        }
    )
    // The row label type is looked up from the tag code and is null when no tag is given.
    val keyType = specifierTag?.let {
        EMarketDataName.getByCode(it)
    }
    // Groups whose specifier is missing or not an integer have a null key and sort ahead of
    // numeric ones.
    market.odds
        .sortedBy {
            it.firstOrNull()?.specifiers
                ?.firstOrNull { specifier -> specifier.name == specifierTag }?.value?.toIntOrNull()
        }
        .forEachIndexed { index, oddsList ->
            temp += GGColumnsMarket(
                marketName = market.name,
                odds = oddsList,
                isLast = index == market.odds.lastIndex,
                isFirst = index == 0,
                value = oddsList.firstOrNull()
                    ?.specifiers
                    ?.firstOrNull { it.name == specifierTag }?.value,
                name = keyType
            )
        }
    return temp
}
/**
 * One column per odds group in stored order, with no header and no sorting.
 */
private fun createTotalColumn(market: GGDetailMarket): List<IMarketDetail> {
    val temp = mutableListOf<IMarketDetail>()
    market.odds.forEachIndexed { index, oddsList ->
        temp += GGColumnsMarket(
            marketName = market.name,
            odds = oddsList,
            isFirst = index == 0,
            isLast = index == market.odds.lastIndex
        )
    }
    return temp
}

/**
 * Builds columns labelled less and more for each odds group, with the tag specifier as the shown
 * value.
 */
private fun createColumnByTag(
    market: GGDetailMarket,
    matchId: String,
    tag: String
): List<IMarketDetail> {
    val temp = mutableListOf<IMarketDetail>()
    val columns = mutableListOf<GGColumnsMarketWithNames>()
    // Matches whose id starts with the prefix constant get LESS then MORE; all others get MORE
    // then LESS.
    val (caseFirst, caseSecond) = if (matchId.startsWith(BETRADAR_EVENT_TYPE_ID)) {
        EMarketHeaderName.LESS to EMarketHeaderName.MORE
    } else EMarketHeaderName.MORE to EMarketHeaderName.LESS
    market.odds.forEachIndexed { index, oddsList ->
        columns += GGColumnsMarketWithNames(
            marketName = market.name,
            totalValue = oddsList.firstOrNull()
                ?.specifiers?.firstOrNull { it.name == tag }?.value,
            odds = oddsList,
            firstName = caseFirst,
            secondName = caseSecond,
            isFirst = index == 0,
            isLast = index == market.odds.lastIndex
        )
    }
    // Columns are sorted by the numeric total value, with missing values treated as 0.0.
    temp += columns.sortedBy { it.totalValue?.toDoubleOrNull() ?: 0.0 }
    return temp
}

/**
 * Sorts correct-score odds into home wins, away wins, draws and others, then lays them out row by
 * row with a header whose middle draw column appears only when at least one draw exists.
 */
private fun createScoreData(
    market: GGDetailMarket,
    firstCompetitors: GGCompetitorsData?,
    secondCompetitors: GGCompetitorsData?,
    isLive: Boolean
): List<IMarketDetail> {
    val temp = mutableListOf<IMarketDetail>()
    val result = mutableListOf<GGOddData>()
    val firstCompetitorsList = mutableListOf<GGOddData>()
    val secondCompetitorsList = mutableListOf<GGOddData>()
    val otherData = mutableListOf<GGOddData>()
    //Собираем данные в правильном порядке
    market.odds.forEach { oddsList ->
        oddsList.forEach { odd ->
            if (odd.name.contains("other")) {
                otherData += odd
                return@forEach
            }
            // A name such as "2:1" goes to the home list, "0:2" to the away list and "1:1" to the
            // draws; a name without a colon or with non-integer parts throws, and the catch sends
            // it to others.
            try {
                val scoreString = odd.name.split(":")
                if (scoreString[0].toInt() > scoreString[1].toInt()) {
                    firstCompetitorsList += odd
                } else if (scoreString[0].toInt() < scoreString[1].toInt()) {
                    secondCompetitorsList += odd
                } else if (scoreString[0].toInt() == scoreString[1].toInt()) {
                    result += odd
                } else otherData += odd
            } catch (e: Exception) {
                otherData += odd
            }
        }
    }
    temp += GGHeaderMarket(
        marketName = market.name,
        columnName = mutableListOf<GGMarketHeaderName>().apply {
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.DEFAULT,
                competitorsName = firstCompetitors?.name ?: ""
            ))
            //Если существует хотя бы один коэффициент на ничью, отображаем его
            // (исключение - другой счёт, он равняется своей строке, под 3 ячейкой)
            if (result.isNotEmpty()) {
                add(GGMarketHeaderName(
                    marketName = EMarketHeaderName.DRAW
                ))
            }
            add(GGMarketHeaderName(
                marketName = EMarketHeaderName.DEFAULT,
                competitorsName = secondCompetitors?.name ?: ""
            ))
        }
    )
    //Сортировка прочих кэфов: сначала те, что содержат имя первого участника
    if (otherData.size > 1) {
        // sortBy on the negated match puts odds containing the home name first, since false sorts
        // before true; with no home competitor every name matches and the order stays.
        otherData.sortBy { it.name.contains(firstCompetitors?.name ?: "").not() }
    }
    //В случае отсутствия коэффициентов в 3 колонке,
    //отображаются только 2 колонки и при том, ко другой счёт отображается внизу
    if (result.isEmpty()) {
        // Rows pair the i-th home and away odds, padding the shorter list with null; three home
        // and two away odds give three rows, the last being [odd, null].
        for (i in 0 until max(firstCompetitorsList.size, secondCompetitorsList.size)) {
            val firstCompetitorOdd = firstCompetitorsList.getOrNull(i)
            val secondCompetitorOdd = secondCompetitorsList.getOrNull(i)
            if (firstCompetitorOdd == null && secondCompetitorOdd == null) {
                continue
            }
            // In live play a row is dropped only when both cells are present and both are result
            // odds.
            if (!isLive || firstCompetitorOdd?.isResultOdd != true
                || secondCompetitorOdd?.isResultOdd != true) {
                temp += GGColumnsMarket(
                    marketName = market.name,
                    odds = listOf(firstCompetitorOdd, secondCompetitorOdd),
                    isFirst = i == 0,
                    isLast = i == max(
                        firstCompetitorsList.size,
                        secondCompetitorsList.size
                    ) - 1 && otherData.isEmpty()
                )
            }
        }
        if (otherData.isNotEmpty()) {
            temp += GGColumnsMarket(
                marketName = market.name,
                odds = otherData,
                isLast = true,
                isFirst = false
            )
        }
    } else {
        // With draws each row holds home, draw and away in that order, and the row count is the
        // longest of the three lists.
        for (i in 0 until max(firstCompetitorsList.size, max(secondCompetitorsList.size, result.size))) {
            val firstCompetitorOdd = firstCompetitorsList.getOrNull(i)
            val secondCompetitorOdd = secondCompetitorsList.getOrNull(i)
            val draw = result.getOrNull(i)
            if (firstCompetitorOdd == null && secondCompetitorOdd == null && draw == null) {
                continue
            }
            if (!isLive || firstCompetitorOdd?.isResultOdd != true
                || secondCompetitorOdd?.isResultOdd != true || draw?.isResultOdd != true) {
                temp += GGColumnsMarket(
                    marketName = market.name,
                    odds = listOf(
                        firstCompetitorOdd, draw, secondCompetitorOdd
                    ),
                    isFirst = i == 0,
                    isLast = i == max(
                        firstCompetitorsList.size,
                        max(secondCompetitorsList.size, result.size)
                    ) - 1 && otherData.isEmpty()
                )
            }
        }
        // The others row puts the first two other odds in the outer cells and leaves the draw cell
        // null.
        if (otherData.isNotEmpty()) {
            temp += GGColumnsMarket(
                marketName = market.name,
                odds = listOf(otherData.getOrNull(0), null, otherData.getOrNull(1)),
                isLast = true,
                isFirst = false
            )
        }
    }
    return temp
}

/**
 * Sorts the odds groups by the integer value of specifierTag and emits one column per group; with
 * no tag every key is null and the stable sort keeps the stored order.
 */
private fun createDefaultColumn(market: GGDetailMarket, specifierTag: String? = null): List<IMarketDetail> {
    val temp = mutableListOf<IMarketDetail>()
    market.odds
        .sortedBy {
            it.firstOrNull()?.specifiers
                ?.firstOrNull { specifier -> specifier.name == specifierTag }?.value?.toIntOrNull()
        }
        .forEachIndexed { index, oddsList ->
            temp += GGColumnsMarket(
                marketName = market.name,
                odds = oddsList,
                isFirst = index == 0,
                isLast = index == market.odds.lastIndex
            )
        }
    return temp
}
