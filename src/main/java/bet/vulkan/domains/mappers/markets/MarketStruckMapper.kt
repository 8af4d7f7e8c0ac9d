package bet.vulkan.domains.mappers.markets

import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.enums.ECompetitorHomeAway
import bet.vulkan.data.enums.EMarketHeaderName
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.model.markets.types.GGMarketTotal
import bet.vulkan.data.model.markets.types.GGMarketTotalWithName
import bet.vulkan.data.models.GGCompetitorsData
import bet.vulkan.data.models.markets.GGDetailMarket
import bet.vulkan.data.models.markets.GGMarketSpecifiers
import bet.vulkan.data.models.markets.types.GGColumnsMarket
import bet.vulkan.data.models.markets.types.GGDefaultMarket
import bet.vulkan.data.models.markets.types.GGDoubleColumnsMarket
import bet.vulkan.data.models.markets.types.GGHeaderMarket
import bet.vulkan.data.models.markets.types.GGMarketGoal
import bet.vulkan.data.models.markets.types.GGMarketHCP
import bet.vulkan.data.models.markets.types.GGMarketHeaderName
import bet.vulkan.data.models.markets.types.GGTitleMarket
import bet.vulkan.data.models.markets.types.IMarketDetail
import bet.vulkan.domains.mappers.base.sortOdds
import bet.vulkan.domains.mappers.prepare.PrepareMarketData
import kotlin.math.max

private const val BETRADAR_EVENT_TYPE_ID = "9"

/**
 * Главная функция мапинга
 * на вход List<PrepareMarketData>
 * */
fun List<PrepareMarketData>.mapMarket(
	filter: MarketFilterData?,
	competitors: List<GGCompetitorsData?>,
	status: ESportEventStatus,
	matchId: String,
	authState: EUserState = EUserState.NO_AUTH
): List<IMarketDetail> {
	
	// Filtering may return null or empty; either way no title or rows are produced.
	val collectedList = (filterMarkets(this, filter))
	if (collectedList.isNullOrEmpty()) return emptyList()
	
	val tmpAllMarket = HashMap<String, GGDetailMarket?>()
	
	val firstCompetitors = competitors.firstOrNull { it?.homeAway == ECompetitorHomeAway.HOME }
	val secondCompetitors = competitors.firstOrNull { it?.homeAway == ECompetitorHomeAway.AWAY }
	
	collectedList.forEach {
		// Markets sharing typeId and name are merged into one entry, each source market becoming
		// one more row of odds; e.g. typeId "18" with name "Total" gives key "18Total".
		val key = it.getKey()
		if (tmpAllMarket.contains(key))
			// On a repeated key the existing entry is extended, never replaced, so its id, status
			// and priority stay those of the first market seen.
			tmpAllMarket[key] = it.collapseMarket(tmpAllMarket[key], firstCompetitors, secondCompetitors)
		else
			tmpAllMarket[key] = it.createNewMarket(firstCompetitors, secondCompetitors)
	}
	
	val sortedList = sortMarkets(tmpAllMarket.values.filterNotNull(), filter)
	return sortedList.createMarketWithType(
		matchId,
		firstCompetitors,
		secondCompetitors,
		status == ESportEventStatus.LIVE,
		authState
	)
}

/**
 * Собирает список маркетов в один на основании ключа маркета
 */
private fun PrepareMarketData.collapseMarket(
	currentMarket: GGDetailMarket?,
	firstCompetitors: GGCompetitorsData?,
	secondCompetitors: GGCompetitorsData?
): GGDetailMarket? {
	// When currentMarket is null every list here stays null and the function returns null, which
	// the later filterNotNull drops.
	val tmpOddsList = currentMarket?.odds?.toMutableList()
	
	tmpOddsList?.add(
		sortOdds(odds.addSpecifiers(this), firstCompetitors?.id ?: "", secondCompetitors?.id ?: "")
	)
	
	val tmpSpecifiersList = currentMarket?.specifiers?.toMutableList()
	// Specifiers are appended without removing duplicates, so a merged market lists each source
	// market's specifiers in turn.
	tmpSpecifiersList?.addAll(specifiers.map { GGMarketSpecifiers(it.name, it.value) })
	
	return currentMarket?.copy(
		specifiers = tmpSpecifiersList?.toList() ?: emptyList(),
		odds = tmpOddsList?.toList() ?: emptyList()
	)
}

/**
 * Создает типы маркета в список для отрисовки каждого блока вайджетов запакованных соответствующему типу
 */
private fun List<GGDetailMarket>.createMarketWithType(
	matchId: String,
	firstCompetitors: GGCompetitorsData?,
	secondCompetitors: GGCompetitorsData?,
	isLive: Boolean,
	authState: EUserState = EUserState.NO_AUTH
): List<IMarketDetail> {
	
	val resultList = ArrayList<IMarketDetail>()
	
	forEach {
		// Each market opens with its title entry, followed by the rows its type produces.
		resultList.add(
			GGTitleMarket(
				it.id, it.typeId, authState, it.name, it.isFavorite
			)
		)
		resultList.addAll(it.separateByMarketType(matchId, firstCompetitors, secondCompetitors, isLive))
	}
	
	return resultList
}

/**
 * Добавляет спецификаторы маркета к каждому коэффициенту
 */
private fun List<GGOddData>.addSpecifiers(market: PrepareMarketData): List<GGOddData> {
	// Without specifiers the odds are returned as they are, keeping whatever specifiers each odd
	// already had.
	if (market.specifiers.isEmpty()) return this
	
	val resultList = ArrayList<GGOddData>()
	forEach {
		resultList.add(
			it.copy(
				specifiers = market.specifiers.map { specifier ->
					GGMarketSpecifiers(specifier.name, specifier.value)
				}
			)
		)
	}
	
	return resultList
}

/**
 * Создает ключ для объединения схожих типов
 * */
private fun PrepareMarketData.getKey() = "$typeId$name"

/**
 * Создает базовую абстрактную модель
 */
private fun PrepareMarketData.createNewMarket(
	firstCompetitors: GGCompetitorsData?,
	secondCompetitors: GGCompetitorsData?
) =
	
	GGDetailMarket(
		id = id,
		name = name,
		typeId = typeId,
		tags = tags,
		status = status,
		specifiers = specifiers.map { GGMarketSpecifiers(it.name, it.value) },
		odds = arrayListOf(
			sortOdds(odds.addSpecifiers(this), firstCompetitors?.id, secondCompetitors?.id)
		),
		priority = priority,
		isFavorite = isFavorite
	)


/**
 * !!!
 * Производит разбиение списка спецификаторов для каждого типа
 * !!!
 * */
private fun GGDetailMarket.separateByMarketType(
	matchId: String,
	firstCompetitors: GGCompetitorsData?,
	secondCompetitors: GGCompetitorsData?,
	isLive: Boolean
): List<IMarketDetail> {
	
	val specifiersNames = specifiers.map { it.name }
	return when {
		// Order of these branches is the priority: a market carrying both "total" and "hcp"
		// specifiers is rendered as a named total, and "overtimenr" wins over "goalnr".
		specifiersNames.contains("total") -> createTotalWithName()
		
		specifiersNames.contains("xth") -> createTotalData(matchId, "xth")
		
		specifiersNames.contains("roundnr") -> createTotalData(matchId, "roundnr")
		
		specifiersNames.contains("pointnr") -> createTotalData(matchId, "pointnr")
		
		specifiersNames.contains("top") -> createTotalData(matchId, "top")
		
		specifiersNames.contains("overtimenr") -> createNextGoalMarket("overtimenr", firstCompetitors, secondCompetitors)
		
		specifiersNames.contains("goalnr") -> createNextGoalMarket("goalnr", firstCompetitors, secondCompetitors)
		
		specifiersNames.contains("hcp") -> createHCPMarket(firstCompetitors, secondCompetitors)
		
		tags.contains("score") -> createScoreData(firstCompetitors, secondCompetitors, isLive)
		
		// Column layout applies only to rows two or three odds wide whose sizes all match;
		// anything else falls through to one row per odd.
		oddSizeWidth == 2 && isSizeEqualsSubOdd -> createDefaultColumn()
		
		oddSizeWidth == 3 && isSizeEqualsSubOdd -> createDefaultColumn()
		
		else -> createDefault(isLive)
	}
}

/**
 * Создает тип маркета по умолчанию
 * */
private fun GGDetailMarket.createDefault(isLive: Boolean): List<IMarketDetail> {
	val resultList = ArrayList<IMarketDetail>()
	odds.forEach { subOddsList ->
		subOddsList.forEach {
			// In live mode result odds are left out of the flat list.
			if (it.isResultOdd && isLive) {
				//skip
			} else {
				resultList.add(
					GGDefaultMarket(name, it)
				)
			}
		}
	}
	return resultList
}

/**
 * Создает тип маркета следующий гол/мяч/абс
 * */
private fun GGDetailMarket.createNextGoalMarket(
	tag: String,
	firstCompetitors: GGCompetitorsData?,
	secondCompetitors: GGCompetitorsData?
): List<IMarketDetail> {
	//Создаем результирующий список
	val resultList = ArrayList<IMarketDetail>()
	
	//Создаем тип маркета
	val listGGHCP = ArrayList<GGMarketGoal>()
	
	//Создаем заголовок
	val headerList = ArrayList<GGMarketHeaderName>()
	
	//Добавляем заголовок
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.GOAL
		)
	)
	
	//Добавляем имя одного из компетиторов
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.DEFAULT,
			firstCompetitors?.name ?: ""
		)
	)
	
	//Добавляем просто заголовок
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.NO_GOAL
		)
	)
	
	//ДОбавляем имя другого компетитора
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.DEFAULT,
			secondCompetitors?.name ?: ""
		)
	)
	
	//Добавляем в результирующий список
	resultList.add(
		GGHeaderMarket(
			name, headerList
		)
	)
	
	//фолбек сканирует список по тегам пока не найдет следующий гол/мяч/абс, и создает подпункт маркет гола/мяча/абс
	odds.forEach {
		listGGHCP.add(
			GGMarketGoal(
				marketName = name,
				value = it.firstOrNull()?.specifiers?.find { specifier -> specifier.name == (tag) }?.value,
				firstCompetitors?.id,
				secondCompetitors?.id,
				it
			)
		)
	}
	
	
	//Добавляем подпункты маркета, отсортированные по значению
	resultList.addAll(
		listGGHCP.sortedWith { o1, o2 ->
			compareValues(o1.value?.toDoubleOrNull() ?: 0.0, o2.value?.toDoubleOrNull() ?: 0.0)
		}
	)
	return resultList
}

/**
 * Создает тип маркета HCP
 * */
private fun GGDetailMarket.createHCPMarket(
	firstCompetitors: GGCompetitorsData?,
	secondCompetitors: GGCompetitorsData?
): List<IMarketDetail> {
	//Создаем результирующий список
	val resultList = ArrayList<IMarketDetail>()
	
	//Создаем тип маркета
	val listGGHCP = ArrayList<GGMarketHCP>()
	
	//Создаем заголовок
	val headerList = ArrayList<GGMarketHeaderName>()
	
	//Добавляем имя одного из компетиторов
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.DEFAULT,
			firstCompetitors?.name ?: ""
		)
	)
	
	//ДОбавляем имя другого компетитора
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.DEFAULT,
			secondCompetitors?.name ?: ""
		)
	)
	
	//Добавляем в результирующий список
	resultList.add(
		GGHeaderMarket(
			name, headerList
		)
	)
	
	//фолбек сканирует список по тегам пока не найдет HCP, и создает подпункт маркета HCP
	odds.forEach {
		// The line comes from the first odd of the row; a missing or unparseable hcp counts as
		// 0.0.
		val hcp = it.firstOrNull()?.specifiers?.find { specifier ->
			specifier.name == "hcp"
		}?.value?.toDoubleOrNull() ?: 0.0
		
		val startValue = hcp.getHcpValue()
		// The second side shows the mirrored line, e.g. hcp 1.5 gives "+1.5" and "-1.5", and -2.0
		// gives "-2.0" and "+2.0".
		val endValue = (-hcp).getHcpValue()
		
		listGGHCP.add(
			GGMarketHCP(
				marketName = name,
				startValue = startValue,
				endValue = endValue,
				firstCompetitors?.id,
				secondCompetitors?.id,
				it
			)
		)
	}
	
	//Добавляем подпункты маркета, отсортированные по начальному значению
	resultList.addAll(
		listGGHCP.sortedWith { o1, o2 ->
			compareValues(o1.startValue.toDoubleOrNull() ?: 0.0, o2.startValue.toDoubleOrNull() ?: 0.0)
		}
	)
	return resultList
}

/**
 * Only strictly positive values get a "+"; zero prints as "0.0" and negative values keep their own
 * sign.
 */
fun Double.getHcpValue(): String {
	return if (this > 0)
		"+${this.toString()}"
	else
		this.toString()
}

/**
 * Создает тип маркета с тоталом взятым из названия маркера
 * */
private fun GGDetailMarket.createTotalWithName(): List<IMarketDetail> {
	//Создаем результирующий список
	val resultList = ArrayList<IMarketDetail>()
	
	//добавляем каждое плечо с тоталом
	odds.forEach {
		resultList.add(
			GGMarketTotalWithName(
				name, it
			)
		)
	}
	return resultList
}

/**
 * Создает тип маркета с тоталом
 * */
private fun GGDetailMarket.createTotalData(matchId: String, tag: String): List<IMarketDetail> {
	//Создаем результирующий список
	val resultList = ArrayList<IMarketDetail>()
	
	//Создаем тип маркета
	val listGGTotal = ArrayList<GGMarketTotal>()
	
	//добавляем заголовок
	val headerList = ArrayList<GGMarketHeaderName>()
	
	//заголовок для всего
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.TOTAL
		)
	)
	
	//если в начале ижди матча 9 то меняем плечи местами
	if (matchId.startsWith(BETRADAR_EVENT_TYPE_ID)) {
		headerList.add(
			GGMarketHeaderName(
				EMarketHeaderName.LESS
			)
		)
		
		headerList.add(
			GGMarketHeaderName(
				EMarketHeaderName.MORE
			)
		)
	} else {
		headerList.add(
			GGMarketHeaderName(
				EMarketHeaderName.MORE
			)
		)
		
		headerList.add(
			GGMarketHeaderName(
				EMarketHeaderName.LESS
			)
		)
	}
	
	//Добавляем в результирующий список
	resultList.add(
		GGHeaderMarket(
			name, headerList
		)
	)
	
	//фолбек сканирует список по тегам пока не найдет total, и создает подпункт маркет тотала
	odds.forEach {
		listGGTotal.add(
			GGMarketTotal(
				marketName = name,
				totalValue = it.firstOrNull()?.specifiers?.find { specifier -> specifier.name == (tag) }?.value,
				it
			)
		)
	}
	
	//Добавляем тот самый подпункт маркета в список тотала М/Б
	resultList.addAll(
		listGGTotal.sortedWith { o1, o2 ->
			compareValues(o1.totalValue?.toDoubleOrNull() ?: 0.0, o2.totalValue?.toDoubleOrNull() ?: 0.0)
		}
	)
	//возвращаем TOTAL M/B
	return resultList
}

/**
 * Создает тип маркета со счетом
 * */
private fun GGDetailMarket.createScoreData(
	firstCompetitors: GGCompetitorsData?,
	secondCompetitors: GGCompetitorsData?,
	isLive: Boolean
): List<IMarketDetail> {
	//Создаем результирующий список
	val resultList = ArrayList<IMarketDetail>()
	
	val listOther = ArrayList<GGOddData>()
	val listFirst = ArrayList<GGOddData>()
	val listSecond = ArrayList<GGOddData>()
	val listDraw = ArrayList<GGOddData>()
	
	odds.forEach {
		it.forEach { oddData ->
			//Если содержит other_score, то это no score
			when {
				// Any name containing "other" goes to the leftover list before any score parsing.
				oddData.name.contains("other") -> listOther.add(oddData)
				else -> {
					try {
						val split = oddData.name.split(":")
						when {
							split[0].toInt() > split[1].toInt() -> listFirst.add(oddData)
							
							// A name without ":" makes split[1] throw, and a non-numeric side
							// makes toInt throw; both land in listOther through the catch below,
							// as do names like "1:2:3" only if a part fails to parse.
							split[0].toInt() < split[1].toInt() -> listSecond.add(oddData)
							
							split[0].toInt() == split[1].toInt() -> listDraw.add(oddData)
							
							else -> listOther.add(oddData)
						}
					} catch (e: Exception) {
						listOther.add(oddData)
					}
				}
			}
		}
	}
	
	//Создаем заголовок
	val headerList = ArrayList<GGMarketHeaderName>()
	
	//Добавляем имя одного из компетиторов
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.DEFAULT,
			firstCompetitors?.name ?: ""
		)
	)
	
	//Добавляем имя ничья для Р1Х2
	if (listDraw.isNotEmpty()) {
		//добавляем заголовок
		headerList.add(
			GGMarketHeaderName(
				EMarketHeaderName.DRAW
			)
		)
	}
	
	//ДОбавляем имя другого компетитора
	headerList.add(
		GGMarketHeaderName(
			EMarketHeaderName.DEFAULT,
			secondCompetitors?.name ?: ""
		)
	)
	
	//Добавляем в результирующий список
	resultList.add(
		GGHeaderMarket(
			name, headerList
		)
	)
	
	if (listDraw.isEmpty()) {
		// Without draws the rows pair the n-th home win with the n-th away win, so a shorter side
		// pads with null cells.
		val maxSize = max(listFirst.size, listSecond.size)
		//собираем строки из коэффициентов с одинаковым индексом
		for (index in 0 until maxSize) {
			val first = listFirst.getOrNull(index)
			val second = listSecond.getOrNull(index)
			
			if (first != null || second != null) {
				// In live mode a row is dropped only when every cell is present and is a result
				// odd; a row with a null cell is always kept.
				if (isLive && first?.isResultOdd == true && second?.isResultOdd == true) continue
				
				resultList.add(
					GGDoubleColumnsMarket(
						name, listOf(first, second)
					)
				)
			}
		}
	} else {
		// With draws each row is ordered home, draw, away, matching the header built above.
		val maxSize = max(listFirst.size, max(listSecond.size, listDraw.size))
		
		//собираем строки из коэффициентов с одинаковым индексом
		for (index in 0 until maxSize) {
			val first = listFirst.getOrNull(index)
			val second = listSecond.getOrNull(index)
			val draw = listDraw.getOrNull(index)
			
			if (first != null || second != null || draw != null) {
				if (isLive && first?.isResultOdd == true && second?.isResultOdd == true && draw?.isResultOdd == true) continue
				
				resultList.add(
					GGDoubleColumnsMarket(
						name, listOf(first, draw, second)
					)
				)
			}
		}
	}
	
	// Leftover and unparseable odds follow the score rows, one flat row each.
	listOther.forEach {
		//Добавляем оставшиеся
		resultList.add(
			GGDefaultMarket(name, it)
		)
	}
	//возвращаем X1 & X2
	return resultList
}

/**
 * Создает тип маркета с колонками
 * */
private fun GGDetailMarket.createDefaultColumn(): List<IMarketDetail> {
	//Создаем результирующий список
	val resultList = ArrayList<IMarketDetail>()
	
	//Создаем заголовок из имен коэффициентов первого плеча
	val headerList = odds.firstOrNull()?.map {
		// The header takes the names of the first row's odds, so it assumes every row uses the
		// same order; with no odds the header is empty.
		GGMarketHeaderName(EMarketHeaderName.DEFAULT, it.name)
	} ?: emptyList()
	
	//Добавляем в результирующий список
	resultList.add(
		GGHeaderMarket(
			name, headerList
		)
	)
	
	//Добавляем в результирующий список
	odds.forEach {
		resultList.add(
			GGColumnsMarket(
				name, it
			)
		)
	}
	return resultList
}
