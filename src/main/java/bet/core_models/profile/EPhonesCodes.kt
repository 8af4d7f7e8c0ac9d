/*
 * Holds a fixed table of country dialling prefixes, one enum constant per country or territory.
 * Each constant bundles a display label, an input mask, a flag drawable id, a numeric country id,
 * a two-letter ISO code, bounds on the digit count and the prefix string. The enum has no methods,
 * so callers only read these properties, picking an entry through values(), valueOf() or by
 * matching a field such as iso or code. Because enum constants are singletons, every caller shares
 * the same instances, including their includedCodes lists.
 */
package bet.core_models.profile

import bet.core_models.R

/**
 * Every constructor parameter is a val, so each constant exposes its values read-only. title is a
 * ready-made label that repeats the prefix in parentheses. mask starts with that same prefix as
 * fixed text and marks each digit position with a 0 inside square brackets. minLength and
 * maxLength bound the digits after the prefix, and in entries such as AFGHANISTAN maxLength equals
 * the mask's slot count. flag is an R.drawable id, meaningful only with this module's resources.
 * includedCodes defaults to an empty list; only CANADA and KAZAKHSTAN pass one.
 */
enum class EPhonesCodes (
    val title: String,
    val mask: String,
    val flag: Int,
    val country_id: Int,
    val iso: String,
    val minLength: Int,
    val maxLength: Int,
    val code: String,
    val includedCodes: List<String> = emptyList()
){
    /**
     * Worked example: the mask has slot groups of 2, 3 and 4 zeros, 9 in all, matching minLength
     * and maxLength of 9. The +93 and the dashes are fixed characters, so a filled entry reads
     * like +93-12-345-6789.
     */
    AFGHANISTAN("Afghanistan (+93)", "+93-[00]-[000]-[0000]", R.drawable.af, 4, "AF", 9, 9, "+93"),
    ALBANIA("Albania (+355)", "+355([000])[000]-[000]", R.drawable.al, 8, "AL", 9, 9, "+355"),
    ALGERIA("Algeria (+213)", "+213-[00]-[000]-[0000]", R.drawable.dz, 12, "DZ", 9, 9, "+213"),
    /**
     * For the +1 territories the code string itself holds a parenthesised three-digit group, so
     * code is not a plain digit string, and a digits-only comparison would have to drop the
     * parentheses. Here the mask leaves 3 + 4 = 7 slots while minLength is 5, so the bounds accept
     * fewer digits than the mask has room for.
     */
    AMERICAN_SAMOA("American Samoa (+1(684))", "+1(684)[000]-[0000]", R.drawable.`as`, 16, "AS", 5, 7, "+1(684)"),
    ANDORRA("Andorra (+376)", "+376-[000]-[000]", R.drawable.ad, 20, "AD", 6, 6, "+376"),
    ANGOLA("Angola (+244)", "+244([000])[000]-[000]", R.drawable.ao, 24, "AO", 9, 9, "+244"),
    ANGUILLA("Anguilla (+1(264))", "+1(264)[000]-[0000]", R.drawable.ai, 660, "AI", 7, 7, "+1(264)"),
    ANTIGUA_AND_BARBUDA("Antigua and Barbuda (+1(268))", "+1(268)[000]-[0000]", R.drawable.ag, 28, "AG", 7, 7, "+1(268)"),
    ARGENTINA("Argentina (+54)", "+54([000])[000]-[0000]", R.drawable.ar, 32, "AR", 10, 10, "+54"),
    ARMENIA("Armenia (+374)", "+374-[00]-[000]-[000]", R.drawable.am, 51, "AM", 8, 8, "+374"),
    ARUBA("Aruba (+297)", "+297-[000]-[0000]", R.drawable.aw, 533, "AW", 7, 7, "+297"),
    AUSTRALIA("Australia (+61)", "+61-[0]-[0000]-[0000]", R.drawable.au, 36, "AU", 9, 9, "+61"),
    /**
     * Slots are 3 + 3 + 10 = 16, equal to maxLength, while minLength is 13. The long last group is
     * where the variable part of the length falls.
     */
    AUSTRIA("Austria (+43)", "+43([000])[000]-[0000000000]", R.drawable.at, 40, "AT", 13, 16, "+43"),
    AZERBAIJAN("Azerbaijan (+994)", "+994-[00]-[000]-[00]-[00]", R.drawable.az, 31, "AZ", 9, 9, "+994"),
    BAHAMAS("Bahamas (+1(242))", "+1(242)[000]-[0000]", R.drawable.bs, 44, "BS", 7, 7, "+1(242)"),
    BAHRAIN("Bahrain (+973)", "+973-[0000]-[0000]", R.drawable.bh, 48, "BH", 8, 8, "+973"),
    BANGLADESH("Bangladesh (+880)", "+880-[00]-[000]-[000000000]", R.drawable.bd, 50, "BD", 12, 14, "+880"),
    BARBADOS("Barbados (+1(246))", "+1(246)[000]-[0000]", R.drawable.bb, 52, "BB", 7, 7, "+1(246)"),
    /**
     * The first group sits in parentheses and the rest is split by dashes: 2 + 3 + 2 + 2 = 9
     * slots, equal to both bounds.
     */
    BELARUS("Belarus (+375)", "+375([00])[000]-[00]-[00]", R.drawable.by, 112, "BY", 9, 9, "+375"),
    BELGIUM("Belgium (+32)", "+32([000])[000]-[000]", R.drawable.be, 56, "BE", 9, 9, "+32"),
    BELIZE("Belize (+501)", "+501-[000]-[0000]", R.drawable.bz, 84, "BZ", 7, 7, "+501"),
    BENIN("Benin (+229)", "+229-[00]-[00]-[0000]", R.drawable.bj, 204, "BJ", 8, 8, "+229"),
    /**
     * The drawable name here is bm_flag rather than the lowercase ISO code that most entries use,
     * so deriving flag names from iso would miss this entry.
     */
    BERMUDA("Bermuda (+1(441))", "+1(441)[000]-[0000]", R.drawable.bm_flag, 60, "BM", 7, 7, "+1(441)"),
    BHUTAN("Bhutan (+975)", "+975-[0]-[000]-[000]", R.drawable.bt, 64, "BT", 7, 7, "+975"),
    BOLIVIA_PLURINATIONAL_STATE_OF("Bolivia (Plurinational State of) (+591)", "+591-[0]-[000]-[0000]", R.drawable.bo, 68, "BO", 8, 8, "+591"),
    BOSNIA_AND_HERZEGOVINA("Bosnia and Herzegovina (+387)", "+387-[00]-[000]-[000]", R.drawable.ba, 70, "BA", 8, 8, "+387"),
    BOTSWANA("Botswana (+267)", "+267-[00]-[000]-[000]", R.drawable.bw, 72, "BW", 8, 8, "+267"),
    /**
     * The mask is one group of 11 slots with no separators, matching the fixed length of 11. Other
     * entries such as CHINA and GERMANY use the same single-group form.
     */
    BRAZIL("Brazil (+55)", "+55[00000000000]", R.drawable.br, 76, "BR", 11, 11, "+55"),
    BRUNEI_DARUSSALAM("Brunei Darussalam (+673)", "+673-[000]-[0000]", R.drawable.bn, 96, "BN", 7, 7, "+673"),
    BULGARIA("Bulgaria (+359)", "+359([000])[000]-[000]", R.drawable.bg, 100, "BG", 9, 9, "+359"),
    BURKINA_FASO("Burkina Faso (+226)", "+226-[00]-[00]-[0000]", R.drawable.bf, 854, "BF", 8, 8, "+226"),
    BURUNDI("Burundi (+257)", "+257-[00]-[00]-[0000]", R.drawable.bi, 108, "BI", 8, 8, "+257"),
    CABO_VERDE("Cabo Verde (+238)", "+238([000])[00]-[00]", R.drawable.cv, 132, "CV", 7, 7, "+238"),
    CAMBODIA("Cambodia (+855)", "+855-[00]-[000]-[000]", R.drawable.kh, 116, "KH", 8, 8, "+855"),
    CAMEROON("Cameroon (+237)", "+237-[0000]-[0000]", R.drawable.cm, 120, "CM", 8, 8, "+237"),
    /**
     * CANADA and UNITED_STATES_OF_AMERICA share the code "+1" and the same mask and lengths, so a
     * lookup by code alone finds both. CANADA is the only one of the pair given includedCodes:
     * thirty three-character strings, the same width as the mask's first [000] group. Nothing in
     * this enum reads the list; it is stored as data.
     */
    CANADA("Canada (+1)", "+1([000])[000]-[0000]", R.drawable.ca, 124, "CA", 10, 10, "+1",
        arrayListOf("204", "226", "249", "289", "250", "306", "343", "403", "416",
            "418", "438", "450", "506", "514", "579", "581", "587", "604", "709",
            "778", "780", "819", "867", "519", "613", "647", "705", "807", "902", "905")),
    CAYMAN_ISLANDS("Cayman Islands (+1(345))", "+1(345)[000]-[0000]", R.drawable.ky, 136, "KY", 7, 7, "+1(345)"),
    CENTRAL_AFRICAN_REPUBLIC("Central African Republic (+236)", "+236-[00]-[00]-[0000]", R.drawable.cf, 140, "CF", 8, 8, "+236"),
    CHAD("Chad (+235)", "+235-[00]-[00]-[00]-[00]", R.drawable.td, 148, "TD", 8, 8, "+235"),
    CHILE("Chile (+56)", "+56-[0]-[0000]-[0000]", R.drawable.cl, 152, "CL", 9, 9, "+56"),
    CHINA("China (+86)", "+86[00000000000]", R.drawable.cn, 156, "CN", 11, 14, "+86"),
    COLOMBIA("Colombia (+57)", "+57([000])[000]-[0000]", R.drawable.co, 170, "CO", 10, 10, "+57"),
    CONGO("Congo (+242)", "+242-[00]-[000]-[0000]", R.drawable.cg, 178, "CG", 9, 9, "+242"),
    CONGO_DEMOCRATIC_REPUBLIC_OF_THE("Congo (Democratic Republic of the) (+243)", "+243([000])[000]-[000]", R.drawable.cd, 180, "CD", 9, 9, "+243"),
    /**
     * Five digits is the smallest fixed length in the table; the mask gives 2 + 3 = 5 slots.
     */
    COOK_ISLANDS("Cook Islands (+682)", "+682-[00]-[000]", R.drawable.ck, 184, "CK", 5, 5, "+682"),
    COSTA_RICA("Costa Rica (+506)", "+506-[0000]-[0000]", R.drawable.cr, 188, "CR", 8, 8, "+506"),
    COTE_DIVOIRE("Côte d'Ivoire (+225)", "+225-[00]-[000]-[000]", R.drawable.ci, 384, "CI", 8, 8, "+225"),
    CROATIA("Croatia (+385)", "+385-[00]-[000]-[00000000]", R.drawable.hr, 191, "HR", 12, 13, "+385"),
    CUBA("Cuba (+53)", "+53-[0]-[000]-[0000]", R.drawable.cu, 192, "CU", 8, 8, "+53"),
    CYPRUS("Cyprus (+357)", "+357-[00]-[000]-[000]", R.drawable.cy, 196, "CY", 8, 8, "+357"),
    CZECHIA("Czechia (+420)", "+420([000])[000]-[000]", R.drawable.cz, 203, "CZ", 9, 9, "+420"),
    DENMARK("Denmark (+45)", "+45-[00]-[00]-[00]-[00]", R.drawable.dk, 208, "DK", 8, 8, "+45"),
    DJIBOUTI("Djibouti (+253)", "+253-[00]-[00]-[00]-[00]", R.drawable.dj, 262, "DJ", 8, 8, "+253"),
    DOMINICA("Dominica (+1(767))", "+1(767)[000]-[0000]", R.drawable.dm, 212, "DM", 7, 7, "+1(767)"),
    DOMINICAN_REPUBLIC("Dominican Republic (+18)", "+18[00000]-[0000]", R.drawable.resource_do, 214, "DO", 9, 9, "+18"),
    ECUADOR("Ecuador (+593)", "+593-[0000]-[00000]", R.drawable.ec, 218, "EC", 8, 9, "+593"),
    EGYPT("Egypt (+20)", "+20([000])[000]-[0000]", R.drawable.eg, 818, "EG", 10, 10, "+20"),
    EL_SALVADOR("El Salvador (+503)", "+503-[00]-[00]-[0000]", R.drawable.sv, 222, "SV", 8, 8, "+503"),
    EQUATORIAL_GUINEA("Equatorial Guinea (+240)", "+240-[00]-[000]-[0000]", R.drawable.gq, 226, "GQ", 9, 9, "+240"),
    ESTONIA("Estonia (+372)", "+372-[0000]-[0000]", R.drawable.ee, 233, "EE", 7, 8, "+372"),
    ETHIOPIA("Ethiopia (+251)", "+251-[00]-[000]-[0000]", R.drawable.et, 231, "ET", 9, 9, "+251"),
    /**
     * ESWATINI is declared after ETHIOPIA although its title sorts before it. values() and ordinal
     * follow declaration order, not title order, so a list built from values() shows it here.
     * Moving a constant changes its ordinal.
     */
    ESWATINI("Eswatini (+268)", "+268-[00]-[00]-[0000]", R.drawable.sz, 748, "SZ", 8, 8, "+268"),
    FALKLAND_ISLANDS_MALVINAS("Falkland Islands (Malvinas) (+500)", "+500-[00000]", R.drawable.fk, 238, "FK", 5, 5, "+500"),
    FAROE_ISLANDS("Faroe Islands (+298)", "+298-[000]-[000]", R.drawable.fo, 234, "FO", 6, 6, "+298"),
    FIJI("Fiji (+679)", "+679-[00]-[00000]", R.drawable.fj, 242, "FJ", 7, 7, "+679"),
    FINLAND("Finland (+358)", "+358([000])[000]-[00000000]", R.drawable.fi, 246, "FI", 13, 14, "+358"),
    FRANCE("France (+33)", "+33([000])[000]-[000]", R.drawable.fr, 250, "FR", 9, 9, "+33"),
    FRENCH_GUIANA("French Guiana (+594)", "+594-[00000]-[0000]", R.drawable.gf, 254, "GF", 9, 9, "+594"),
    FRENCH_POLYNESIA("French Polynesia (+689)", "+689-[00]-[00]-[00]", R.drawable.pf, 258, "PF", 6, 6, "+689"),
    GABON("Gabon (+241)", "+241-[0]-[00]-[00]-[00]", R.drawable.ga, 266, "GA", 7, 7, "+241"),
    GAMBIA("Gambia (+220)", "+220([000])[00]-[00]", R.drawable.gm, 270, "GM", 7, 7, "+220"),
    GEORGIA("Georgia (+995)", "+995([000])[000]-[000]", R.drawable.ge, 268, "GE", 9, 9, "+995"),
    /**
     * Nine to fourteen digits are accepted. The single group of 14 slots equals maxLength, and
     * minLength is five below it.
     */
    GERMANY("Germany (+49)", "+49[00000000000000]", R.drawable.de, 276, "DE", 9, 14, "+49"),
    GHANA("Ghana (+233)", "+233([000])[000]-[000]", R.drawable.gh, 288, "GH", 9, 9, "+233"),
    GIBRALTAR("Gibraltar (+350)", "+350-[000]-[00000]", R.drawable.gi, 292, "GI", 8, 8, "+350"),
    GREECE("Greece (+30)", "+30([000])[000]-[0000]", R.drawable.gr, 300, "GR", 10, 10, "+30"),
    GREENLAND("Greenland (+299)", "+299-[00]-[00]-[00]", R.drawable.gl, 304, "GL", 6, 6, "+299"),
    GRENADA("Grenada (+1(473))", "+1(473)[000]-[0000]", R.drawable.gd, 308, "GD", 7, 7, "+1(473)"),
    GUADELOUPE("Guadeloupe (+590)", "+590([000])[000]-[000]", R.drawable.gp, 312, "GP", 9, 9, "+590"),
    GUAM("Guam (+1(671))", "+1(671)[000]-[0000]", R.drawable.gu, 316, "GU", 7, 7, "+1(671)"),
    GUATEMALA("Guatemala (+502)", "+502-[0]-[000]-[0000]", R.drawable.gt, 320, "GT", 8, 8, "+502"),
    GUINEA("Guinea (+224)", "+224-[00]-[000]-[000]", R.drawable.gn, 324, "GN", 8, 8, "+224"),
    GUINEA_BISSAU("Guinea-Bissau (+245)", "+245-[0]-[000000]", R.drawable.gw, 624, "GW", 7, 7, "+245"),
    GUYANA("Guyana (+592)", "+592-[000]-[0000]", R.drawable.gy, 328, "GY", 7, 7, "+592"),
    HAITI("Haiti (+509)", "+509-[00]-[00]-[0000]", R.drawable.ht, 332, "HT", 8, 8, "+509"),
    HONDURAS("Honduras (+504)", "+504-[0000]-[0000]", R.drawable.hn, 340, "HN", 8, 8, "+504"),
    HONG_KONG("Hong Kong (+852)", "+852-[0000]-[0000]", R.drawable.hk, 344, "HK", 8, 8, "+852"),
    HUNGARY("Hungary (+36)", "+36([000])[000]-[000]", R.drawable.hu, 348, "HU", 9, 9, "+36"),
    /**
     * Backticks are needed because "is" is a Kotlin keyword. The same applies to `as`; "in" is also a
     * Java keyword, so that flag is named resource_in, like resource_do.
     */
    ICELAND("Iceland (+354)", "+354-[000]-[0000]", R.drawable.`is`, 352, "IS", 7, 7, "+354"),
    /**
     * Unlike most parenthesised masks, the first group here has four slots: 4 + 3 + 3 = 10, equal
     * to both bounds.
     */
    INDIA("India (+91)", "+91([0000])[000]-[000]", R.drawable.resource_in, 356, "IN", 10, 10, "+91"),
    INDONESIA("Indonesia (+62)", "+62[00000000000000]", R.drawable.id, 360, "ID", 10, 14, "+62"),
    IRAN_ISLAMIC_REPUBLIC_OF("Iran (Islamic Republic of) (+98)", "+98([000])[000]-[0000]", R.drawable.ir, 364, "IR", 10, 10, "+98"),
    IRAQ("Iraq (+964)", "+964([000])[000]-[0000]", R.drawable.iq, 368, "IQ", 10, 10, "+964"),
    IRELAND("Ireland (+353)", "+353([000])[000]-[000]", R.drawable.ie, 372, "IE", 9, 9, "+353"),
    ISRAEL("Israel (+972)", "+972-[0]-[0000]-[00000000]", R.drawable.il, 376, "IL", 12, 13, "+972"),
    ITALY("Italy (+39)", "+39([000])[0000]-[000]", R.drawable.it, 380, "IT", 10, 10, "+39"),
    JAMAICA("Jamaica (+1(876))", "+1(876)[000]-[0000]", R.drawable.jm, 388, "JM", 7, 7, "+1(876)"),
    /**
     * The drawable is ja while iso is JP, another entry where the flag name and iso differ.
     */
    JAPAN("Japan (+81)", "+81[0000000000000]", R.drawable.ja, 392, "JP", 12, 13, "+81"),
    JORDAN("Jordan (+962)", "+962-[0]-[0000]-[0000]", R.drawable.jo, 400, "JO", 9, 9, "+962"),
    /**
     * This is the only entry with code "+7", and its mask gives 3 + 3 + 2 + 2 = 10 slots. Its
     * includedCodes are the single characters "6" and "7", unlike the three-character strings
     * given to CANADA. Any code reading includedCodes therefore cannot assume one fixed width.
     */
    KAZAKHSTAN("Kazakhstan (+7)", "+7([000])[000]-[00]-[00]", R.drawable.kz, 398, "KZ", 10, 10, "+7", arrayListOf("6", "7")),
    KENYA("Kenya (+254)", "+254-[000]-[000000]", R.drawable.ke, 404, "KE", 9, 9, "+254"),
    /**
     * This mask has the most slots in the table, 21, matching maxLength, while minLength is 10.
     */
    KOREA_DEMOCRATIC_PEOPLES_REPUBLIC_OF("Korea (Democratic People's Republic of) (+850)", "+850[000000000000000000000]", R.drawable.kp, 408, "KP", 10, 21, "+850"),
    KOREA_REPUBLIC_OF("Korea (Republic of) (+82)", "+82-[00]-[000]-[00000000]", R.drawable.kr, 410, "KR", 12, 13, "+82"),
    KUWAIT("Kuwait (+965)", "+965-[0000]-[0000]", R.drawable.kw, 414, "KW", 8, 8, "+965"),
    KYRGYZSTAN("Kyrgyzstan (+996)", "+996([000])[000]-[000]", R.drawable.kg, 417, "KG", 9, 9, "+996"),
    LAO_PEOPLES_DEMOCRATIC_REPUBLIC("Lao People's Democratic Republic (+856)", "+856[00000000000000]", R.drawable.la, 418, "LA", 12, 14, "+856"),
    LATVIA("Latvia (+371)", "+371-[00]-[000]-[000]", R.drawable.lv, 428, "LV", 8, 8, "+371"),
    LEBANON("Lebanon (+961)", "+961-[00]-[000]-[0000000]", R.drawable.lb, 422, "LB", 11, 12, "+961"),
    LESOTHO("Lesotho (+266)", "+266-[0]-[000]-[0000]", R.drawable.ls, 426, "LS", 8, 8, "+266"),
    LIBERIA("Liberia (+231)", "+231-[00]-[000]-[000]", R.drawable.lr, 430, "LR", 8, 8, "+231"),
    LIBYA("Libya (+218)", "+218-[00]-[000]-[00000000]", R.drawable.ly, 434, "LY", 12, 13, "+218"),
    LIECHTENSTEIN("Liechtenstein (+423)", "+423([000])[000]-[0000]", R.drawable.li, 438, "LI", 10, 10, "+423"),
    LITHUANIA("Lithuania (+370)", "+370([000])[00]-[000]", R.drawable.lt, 440, "LT", 8, 8, "+370"),
    LUXEMBOURG("Luxembourg (+352)", "+352([000])[000]-[000]", R.drawable.lu, 442, "LU", 9, 9, "+352"),
    MACAO("Macao (+853)", "+853-[0000]-[0000]", R.drawable.mo, 446, "MO", 8, 8, "+853"),
    /**
     * NORTH_MACEDONIA sits between MACAO and MADAGASCAR, not among the N entries, so declaration
     * order differs from title order here as well.
     */
    NORTH_MACEDONIA("North Macedonia (+389)", "+389-[00]-[000]-[000]", R.drawable.mk, 807, "MK", 8, 8, "+389"),
    MADAGASCAR("Madagascar (+261)", "+261-[00]-[00]-[00000]", R.drawable.mg, 450, "MG", 9, 9, "+261"),
    MALAWI("Malawi (+265)", "+265-[0]-[0000]-[00000000]", R.drawable.mw, 454, "MW", 11, 13, "+265"),
    MALAYSIA("Malaysia (+60)", "+60[000000000000]", R.drawable.my, 458, "MY", 10, 12, "+60"),
    MALDIVES("Maldives (+960)", "+960-[000]-[0000]", R.drawable.mv, 462, "MV", 7, 7, "+960"),
    MALI("Mali (+223)", "+223-[00]-[00]-[0000]", R.drawable.ml, 466, "ML", 8, 8, "+223"),
    MALTA("Malta (+356)", "+356-[0000]-[0000]", R.drawable.mt, 470, "MT", 8, 8, "+356"),
    MARTINIQUE("Martinique (+596)", "+596([000])[00]-[00]-[00]", R.drawable.mq, 474, "MQ", 9, 9, "+596"),
    MAURITANIA("Mauritania (+222)", "+222-[00]-[00]-[0000]", R.drawable.mr, 478, "MR", 8, 8, "+222"),
    MAURITIUS("Mauritius (+230)", "+230-[000]-[0000]", R.drawable.mu, 480, "MU", 7, 7, "+230"),
    /**
     * MAYOTTE and REUNION share the code "+262", the same mask and the same 9-digit length. Only
     * title, flag, country_id and iso tell them apart, so matching on code or mask returns two
     * entries.
     */
    MAYOTTE("Mayotte (+262)", "+262-[00000]-[0000]", R.drawable.yt, 175, "YT", 9, 9, "+262"),
    MEXICO("Mexico (+52)", "+52[0000000000]", R.drawable.mx, 484, "MX", 10, 13, "+52"),
    MOLDOVA_REPUBLIC_OF("Moldova (Republic of) (+373)", "+373-[0000]-[0000]", R.drawable.md, 498, "MD", 8, 8, "+373"),
    MONACO("Monaco (+377)", "+377[0000000000000]", R.drawable.mc, 492, "MC", 12, 13, "+377"),
    MONGOLIA("Mongolia (+976)", "+976-[00]-[00]-[0000]", R.drawable.mn, 496, "MN", 8, 8, "+976"),
    MONTENEGRO("Montenegro (+382)", "+382-[00]-[000]-[000]", R.drawable.me, 499, "ME", 8, 8, "+382"),
    MONTSERRAT("Montserrat (+1(664))", "+1(664)[000]-[0000]", R.drawable.ms, 500, "MS", 7, 7, "+1(664)"),
    MOROCCO("Morocco (+212)", "+212-[00]-[0000]-[000]", R.drawable.ma, 504, "MA", 9, 9, "+212"),
    MOZAMBIQUE("Mozambique (+258)", "+258-[00]-[000]-[000]", R.drawable.mz, 508, "MZ", 8, 8, "+258"),
    MYANMAR("Myanmar (+95)", "+95-[000]-[00000]", R.drawable.mm, 104, "MM", 8, 11, "+95"),
    NAMIBIA("Namibia (+264)", "+264-[00]-[000]-[0000]", R.drawable.na, 516, "NA", 9, 9, "+264"),
    NAURU("Nauru (+674)", "+674-[000]-[0000]", R.drawable.nr, 520, "NR", 7, 7, "+674"),
    NEPAL("Nepal (+977)", "+977-[00]-[000]-[000]", R.drawable.np, 524, "NP", 8, 8, "+977"),
    NETHERLANDS("Netherlands (+31)", "+31-[00]-[000]-[0000]", R.drawable.nl, 528, "NL", 9, 9, "+31"),
    NEW_CALEDONIA("New Caledonia (+687)", "+687-[00]-[0000]", R.drawable.nc, 540, "NC", 6, 6, "+687"),
    NEW_ZEALAND("New Zealand (+64)", "+64[000000000000]", R.drawable.nz, 554, "NZ", 10, 12, "+64"),
    NICARAGUA("Nicaragua (+505)", "+505-[0000]-[0000]", R.drawable.ni, 558, "NI", 8, 8, "+505"),
    NIGER("Niger (+227)", "+227-[00]-[00]-[0000]", R.drawable.ne, 562, "NE", 8, 8, "+227"),
    NIGERIA("Nigeria (+234)", "+234[00000000000000]", R.drawable.ng, 566, "NG", 11, 14, "+234"),
    NORWAY("Norway (+47)", "+47([000])[00]-[000]", R.drawable.no, 578, "NO", 8, 8, "+47"),
    OMAN("Oman (+968)", "+968-[00]-[000]-[000]", R.drawable.om, 512, "OM", 8, 8, "+968"),
    PAKISTAN("Pakistan (+92)", "+92([000])[000]-[0000]", R.drawable.pk, 586, "PK", 10, 10, "+92"),
    PALESTINE_STATE_OF("Palestine, State of (+970)", "+970-[00]-[000]-[0000]", R.drawable.ps, 275, "PS", 9, 9, "+970"),
    PANAMA("Panama (+507)", "+507-[000]-[0000]", R.drawable.pa, 591, "PA", 7, 7, "+507"),
    PAPUA_NEW_GUINEA("Papua New Guinea (+675)", "+675([000])[00]-[000]", R.drawable.pg, 598, "PG", 8, 8, "+675"),
    PARAGUAY("Paraguay (+595)", "+595([000])[000]-[000]", R.drawable.py, 600, "PY", 9, 9, "+595"),
    PERU("Peru (+51)", "+51([000])[000]-[000]", R.drawable.pe, 604, "PE", 9, 9, "+51"),
    PHILIPPINES("Philippines (+63)", "+63([000])[000]-[0000]", R.drawable.ph, 608, "PH", 10, 10, "+63"),
    POLAND("Poland (+48)", "+48([000])[000]-[000]", R.drawable.pl, 616, "PL", 9, 9, "+48"),
    PORTUGAL("Portugal (+351)", "+351-[00]-[000]-[0000]", R.drawable.pt, 620, "PT", 9, 9, "+351"),
    PUERTO_RICO("Puerto Rico (+1(787))", "+1(787)[000]-[0000]", R.drawable.pr, 630, "PR", 7, 7, "+1(787)"),
    QATAR("Qatar (+974)", "+974-[0000]-[0000]", R.drawable.qa, 634, "QA", 8, 8, "+974"),
    /**
     * Same code, mask and lengths as MAYOTTE; iso RE and country_id are what separate the two.
     */
    REUNION("Réunion (+262)", "+262-[00000]-[0000]", R.drawable.re, 638, "RE", 9, 9, "+262"),
    ROMANIA("Romania (+40)", "+40-[00]-[000]-[0000]", R.drawable.ro, 642, "RO", 9, 9, "+40"),
    RWANDA("Rwanda (+250)", "+250([000])[000]-[000]", R.drawable.rw, 646, "RW", 9, 9, "+250"),
    SAINT_KITTS_AND_NEVIS("Saint Kitts and Nevis (+1(869))", "+1(869)[000]-[0000]", R.drawable.kn, 659, "KN", 7, 7, "+1(869)"),
    SAINT_LUCIA("Saint Lucia (+1(758))", "+1(758)[000]-[0000]", R.drawable.lc, 662, "LC", 7, 7, "+1(758)"),
    SAINT_VINCENT_AND_THE_GRENADINES("Saint Vincent and the Grenadines (+1(784))", "+1(784)[000]-[0000]", R.drawable.vc, 670, "VC", 7, 7, "+1(784)"),
    SAN_MARINO("San Marino (+378)", "+378-[0000]-[000000]", R.drawable.sm, 674, "SM", 10, 10, "+378"),
    SAO_TOME_AND_PRINCIPE("Sao Tome and Principe (+239)", "+239-[00]-[00000]", R.drawable.st, 678, "ST", 7, 7, "+239"),
    SAUDI_ARABIA("Saudi Arabia (+966)", "+966-[0]-[0000]-[00000000]", R.drawable.sa, 682, "SA", 12, 13, "+966"),
    SENEGAL("Senegal (+221)", "+221-[00]-[000]-[0000]", R.drawable.sn, 686, "SN", 9, 9, "+221"),
    SERBIA("Serbia (+381)", "+381-[00]-[000]-[0000]", R.drawable.rs, 688, "RS", 9, 9, "+381"),
    SEYCHELLES("Seychelles (+248)", "+248-[0]-[000]-[000]", R.drawable.sc, 690, "SC", 7, 7, "+248"),
    SIERRA_LEONE("Sierra Leone (+232)", "+232-[00]-[000000]", R.drawable.sl, 694, "SL", 8, 8, "+232"),
    SINGAPORE("Singapore (+65)", "+65-[0000]-[0000]", R.drawable.sg, 702, "SG", 8, 8, "+65"),
    SLOVAKIA("Slovakia (+421)", "+421([000])[000]-[000]", R.drawable.sk, 703, "SK", 9, 9, "+421"),
    SLOVENIA("Slovenia (+386)", "+386-[00]-[000]-[000]", R.drawable.si, 705, "SI", 8, 8, "+386"),
    SOLOMON_ISLANDS("Solomon Islands (+677)", "+677-[000]-[0000]", R.drawable.sb, 90, "SB", 6, 8, "+677"),
    SOMALIA("Somalia (+252)", "+252-[00]-[000]-[0000000]", R.drawable.so, 706, "SO", 11, 12, "+252"),
    SOUTH_AFRICA("South Africa (+27)", "+27-[00]-[000]-[0000]", R.drawable.za, 710, "ZA", 9, 9, "+27"),
    SPAIN("Spain (+34)", "+34([000])[000]-[000]", R.drawable.es, 724, "ES", 9, 9, "+34"),
    SRI_LANKA("Sri Lanka (+94)", "+94-[00]-[000]-[0000]", R.drawable.lk, 144, "LK", 9, 9, "+94"),
    SUDAN("Sudan (+249)", "+249-[00]-[000]-[0000]", R.drawable.sd, 729, "SD", 9, 9, "+249"),
    SURINAME("Suriname (+597)", "+597-[000]-[00000000]", R.drawable.sr, 740, "SR", 10, 11, "+597"),
    SWEDEN("Sweden (+46)", "+46-[00]-[000]-[0000]", R.drawable.se, 752, "SE", 9, 9, "+46"),
    SWITZERLAND("Switzerland (+41)", "+41-[00]-[000]-[0000]", R.drawable.ch, 756, "CH", 9, 9, "+41"),
    SYRIAN_ARAB_REPUBLIC("Syrian Arab Republic (+963)", "+963-[00]-[0000]-[000]", R.drawable.sy, 760, "SY", 9, 9, "+963"),
    TAIWAN_PROVINCE_OF_CHINA("Taiwan (Province of China) (+886)", "+886[000000000]", R.drawable.tw, 158, "TW", 9, 13, "+886"),
    TAJIKISTAN("Tajikistan (+992)", "+992-[00]-[000]-[0000]", R.drawable.tj, 762, "TJ", 9, 9, "+992"),
    TANZANIA_UNITED_REPUBLIC_OF("Tanzania, United Republic of (+255)", "+255-[00]-[000]-[0000]", R.drawable.tz, 834, "TZ", 9, 9, "+255"),
    THAILAND("Thailand (+66)", "+66-[00]-[000]-[0000]", R.drawable.th, 764, "TH", 8, 9, "+66"),
    TIMOR_LESTE("Timor-Leste (+670)", "+670-[000]-[000000000]", R.drawable.tl, 626, "TL", 11, 12, "+670"),
    TOGO("Togo (+228)", "+228-[00]-[000]-[000]", R.drawable.tg, 768, "TG", 8, 8, "+228"),
    TONGA("Tonga (+676)", "+676-[00000]", R.drawable.to, 776, "TO", 5, 6, "+676"),
    TRINIDAD_AND_TOBAGO("Trinidad and Tobago (+1(868))", "+1(868)[000]-[0000]", R.drawable.tt, 780, "TT", 7, 7, "+1(868)"),
    TUNISIA("Tunisia (+216)", "+216-[00]-[000]-[000]", R.drawable.tn, 788, "TN", 8, 8, "+216"),
    TURKEY("Turkey (+90)", "+90([000])[000]-[0000]", R.drawable.tr, 792, "TR", 10, 10, "+90"),
    TURKMENISTAN("Turkmenistan (+993)", "+993-[0]-[000]-[0000]", R.drawable.tm, 795, "TM", 8, 8, "+993"),
    TURKS_AND_CAICOS_ISLANDS("Turks and Caicos Islands (+1(649))", "+1(649)[000]-[0000]", R.drawable.tc, 796, "TC", 7, 7, "+1(649)"),
    UGANDA("Uganda (+256)", "+256([000])[000]-[000]", R.drawable.ug, 800, "UG", 9, 9, "+256"),
    UKRAINE("Ukraine (+380)", "+380([00])[000]-[00]-[00]", R.drawable.ua, 804, "UA", 9, 9, "+380"),
    UNITED_ARAB_EMIRATES("United Arab Emirates (+971)", "+971[0000000000000]", R.drawable.ae, 784, "AE", 12, 13, "+971"),
    /**
     * The arguments continue on the next line; the mask gives 2 + 4 + 4 = 10 slots, equal to both
     * bounds.
     */
    UNITED_KINGDOM_OF_GREAT_BRITAIN_AND_NORTHERN_IRELAND("United Kingdom of Great Britain and Northern Ireland (+44)",
        "+44-[00]-[0000]-[0000]", R.drawable.gb, 826, "GB", 10, 10, "+44"),
    /**
     * Same code, mask and lengths as CANADA, but with the default empty includedCodes, so
     * includedCodes is the only field besides the identity fields that differs between the two.
     */
    UNITED_STATES_OF_AMERICA("United States of America (+1)", "+1([000])[000]-[0000]", R.drawable.us, 840, "US", 10, 10, "+1"),
    URUGUAY("Uruguay (+598)", "+598-[0]-[000]-[00]-[00]", R.drawable.uy, 858, "UY", 8, 8, "+598"),
    UZBEKISTAN("Uzbekistan (+998)", "+998-[00]-[000]-[0000]", R.drawable.uz, 860, "UZ", 9, 9, "+998"),
    VANUATU("Vanuatu (+678)", "+678[00000000000]", R.drawable.vu, 548, "VU", 9, 11, "+678"),
    VENEZUELA_BOLIVARIAN_REPUBLIC_OF("Venezuela (Bolivarian Republic of) (+58)", "+58([000])[000]-[0000]", R.drawable.ve, 862, "VE", 10, 10, "+58"),
    /**
     * The single group of 10 slots equals maxLength; minLength allows one digit fewer.
     */
    VIET_NAM("Viet Nam (+84)", "+84[0000000000]", R.drawable.vn, 704, "VN", 9, 10, "+84"),
    VIRGIN_ISLANDS_BRITISH("Virgin Islands (British) (+1(284))", "+1(284)[000]-[0000]", R.drawable.vg, 92, "VG", 7, 7, "+1(284)"),
    /**
     * The 13 slots equal maxLength, and minLength is two lower.
     */
    YEMEN("Yemen (+967)", "+967[0000000000000]", R.drawable.ye, 887, "YE", 11, 13, "+967"),
    ZAMBIA("Zambia (+260)", "+260-[00]-[000]-[0000]", R.drawable.zm, 894, "ZM", 9, 9, "+260"),
    /**
     * The semicolon ends the constant list. Any property or function later added to the enum body
     * must come after it.
     */
    ZIMBABWE("Zimbabwe (+263)", "+263-[0]-[000000]", R.drawable.zw, 716, "ZW", 7, 7, "+263");
}
