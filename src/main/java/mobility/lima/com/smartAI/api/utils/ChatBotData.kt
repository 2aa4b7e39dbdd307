/*
 * Holds fixed content for a menu-style conversation screen: option lists that pair a title with a
 * drawable icon, canned text replies, rating emojis, a list of place names, sample fare records
 * and agency cards. Nothing here computes anything; consumers read the lists and strings as they
 * are. Being a Kotlin object, all non-const properties are built together on first access and then
 * shared by every caller in the process. Fare lists and cards are tied together only by a matching
 * agency number. Properties declared var can be reassigned from anywhere, which changes them for
 * all readers.
 */
package mobility.lima.com.smartAI.api.utils

import mobility.lima.com.R
import mobility.lima.com.smartAI.api.model.Action
import mobility.lima.com.smartAI.api.model.Card
import mobility.lima.com.smartAI.api.model.Emoji
import mobility.lima.com.smartAI.api.model.FareNew

/**
 * Initialization is lazy and thread-safe per the Kotlin object rules: the first read of any
 * non-const property builds every list and string below at once. Reading only a const val does not
 * trigger that, because the constant is copied into the caller at compile time.
 */
object ChatBotData {

    /**
     * The four const vals hold the reply texts for the first four entries of aboutData, matched by
     * wording only. Because const vals are inlined, callers in other modules keep the old text
     * until they are recompiled.
     */
    const val ABOUT_ZIG =
        "The ZIG IoT solution enhances public safety and enables contactless payment and crowd management in public venues"

    /**
     * The text contains typographic quote marks rather than ASCII quotes, so any exact string
     * comparison or search against it must use the same characters.
     */
    const val ABOUT_ZED =
        "Northwind Labs is an Ohio-based corporation, that provides “smart environment” solutions using Internet of Things (IoT) technology"

    /**
     * Shown in reply to the "Who we are?" entry of aboutData by meaning. There is no trailing
     * period, unlike ABOUT_ZIG, which also has none, so appending text needs its own separator.
     */
    const val WHO_WE_ARE =
        "We are a forward-thinking technology company dedicated to leveraging IoT solutions for enhancing public safety, enabling contactless payment, and optimizing crowd management in various public venues. Our mission is to revolutionize digital innovation and create smarter environments that improve people's lives"

    /**
     * Kept as a single long line so it inlines as one constant. Splitting it with + between
     * literals would still be constant, but adding any non-literal would stop it compiling as
     * const.
     */
    const val OUR_AWARDS =
        "In the dynamic realm of digital innovation, Northwind Labs shines as a 2023 Digital Champion Finalist, clinches Brass Ring Awards at IAAPA Expo 2022, and secures the 2021 accolade for groundbreaking innovation in mobile ticketing"


    /**
     * Three pace choices ordered from slowest to fastest, with the balanced option in the middle.
     * movingAroundList uses the same three-step shape and reuses the same chatbot_balanced icon
     * for its middle entry, so icons don't identify an entry; titles do, and they are distinct
     * within each list.
     */
    val issueTitlesList = listOf(
        Action(
            title = "Stay longer at each place",
            icon = R.drawable.chatbot_staylonger
        ),
        Action(
            title = "More or less balanced",
            icon = R.drawable.chatbot_balanced,
        ),
        Action(
            title = "See as many places as possible",
            icon = R.drawable.chatbot_run,
        )
    )
    /**
     * The top-level menu, nine entries in display order. Several titles name other lists here
     * ("About" and aboutData, "Ticket Issues" and ticketIssues, "Report" and reportList, "How to
     * Use ?" and howtoUse), but nothing in this object links them, so renaming a title leaves the
     * other list untouched. The space before the question mark in "How to Use ?" is part of the
     * title text.
     */
    val mainMenuList = listOf(
        Action(
            title = "About",
            icon = R.drawable.chatbot_about
        ),
        Action(
            title = "Personalized Trip Plan",
            icon = R.drawable.chatbot_personalized
        ),
        Action(
            title = "Available Venues",
            icon = R.drawable.chatbot_validation
        ),
        Action(title = "Account", icon = R.drawable.chatbot_profile),

        Action(title = "Ticket Issues", icon = R.drawable.chatbot_alert),
        Action(title = "Report", icon = R.drawable.chatbot_report),
        Action(title = "How to Use ?", icon = R.drawable.chatbot_howtouse),
        Action(title = "Feedback", icon = R.drawable.chatbot_feedback),
        Action(title = "Contact us", icon = R.drawable.chatbot_email),
    )

    /**
     * Three travel-mode choices ordered from walking to riding, matching the pace shape of
     * issueTitlesList. Inserting an entry shifts the index of every later one, which matters to
     * any consumer that picks by position.
     */
    val movingAroundList = listOf(
        Action(
            title = "Walk whenever I can",
            icon = R.drawable.chatbot_walk
        ),
        Action(
            title = "About equal walk / ride",
            icon = R.drawable.chatbot_balanced,
        ),
        Action(
            title = "Ride whenever I can",
            icon = R.drawable.chatbot_car,
        )
    )

    /**
     * Two follow-up options for ticket problems. Like every Action list here, it is built with
     * listOf, so it is a read-only List and can't be grown or trimmed in place.
     */
    val ticketIssues = listOf(
        Action(
            title = "Check Troubleshoot",
            icon = R.drawable.chatbot_troubleshoot
        ),
        Action(
            title = "Beacon config",
            icon = R.drawable.chatbot_ibeacon,
        )
    )

    /**
     * Four breakfast choices from lightest to none. The last one, "Not needed", uses chatbot_no,
     * the same icon as the negative answers in cityPreference and the two proceed lists.
     */
    val breakfastlist = listOf(
        Action(
            title = "Just coffee",
            icon = R.drawable.chatbot_coffee
        ),
        Action(
            title = "Quick & nutritious",
            icon = R.drawable.chatbot_nutrition,
        ),
        Action(
            title = "Full breakfast",
            icon = R.drawable.chatbot_breakfast,
        ),
        Action(
            title = "Not needed",
            icon = R.drawable.chatbot_no,
        )
    )
    /**
     * Uses positional arguments, so the first argument is the title and the second the icon, the
     * same order as the named arguments in the lists above. "Other" is last and acts as the
     * catch-all. The "did not stop" entry shares chatbot_bus with the "Bus Timings" entry of
     * reportList.
     */
    val busTimingIssue = listOf(
        Action("The bus arrived later than expected", R.drawable.chatbot_late),
        Action("The bus was earlier than expected", R.drawable.chatbot_early),
        Action("Bus was overcrowded", R.drawable.chatbot_crowded),
        Action("In the stopping area, the bus did not stop", R.drawable.chatbot_bus),
        Action("The bus was going much faster than the speed limit", R.drawable.chatbot_speed),
        Action("Other", R.drawable.chatbot_others),
    )
    /**
     * A yes/no pair: the first entry uses chatbot_yes and the second chatbot_no. Because it is a
     * var, reassigning it replaces the pair for every reader.
     */
    var cityPreference = listOf(
        Action(
            title = "Yes, I have a city in mind",
            icon = R.drawable.chatbot_yes
        ),
        Action(
            title = "No, help me choose",
            icon = R.drawable.chatbot_no,
        )
    )

    /**
     * Four topics for the how-to section. "Buy Ticket" and "Hands-Free Validation" share the
     * chatbot_validation icon, which "Available Venues" in mainMenuList also uses.
     */
    var howtoUse = listOf(
        Action("Buy Ticket", R.drawable.chatbot_validation),
        Action("Hands-Free Validation", R.drawable.chatbot_validation),
        Action("Trip Planner", R.drawable.chatbot_tripplan),
        Action("AI Trip Planner", R.drawable.chatbot_bot_logo),
    )

    /**
     * Five entries. The first four line up by wording with ABOUT_ZIG, WHO_WE_ARE, OUR_AWARDS and
     * ABOUT_ZED. "Privacy Policy" has no text constant in this object, and it reuses
     * chatbot_about, the same icon as the first entry.
     */
    var aboutData = listOf(
        Action("About ZIG", R.drawable.chatbot_about),
        Action("Who we are?", R.drawable.chatbot_whoweare),
        Action("Our Awards", R.drawable.chatbot_awards),
        Action("About ZED", R.drawable.chatbot_company),
        Action("Privacy Policy", R.drawable.chatbot_about),
    )


    /**
     * Six interest categories, each with its own icon. Unlike the pace and travel lists, these
     * have no implied order from low to high.
     */
    var preferenceList = listOf(
        Action("Food", R.drawable.chatbot_food),
        Action("History", R.drawable.chatbot_history),
        Action("Museum", R.drawable.chatbot_museum),
        Action("Parks", R.drawable.chatbot_parks),
        Action("Zoo & Aquarium", R.drawable.chatbot_zoo),
        Action("Natural Landmarks", R.drawable.chatbot_natural),
    )

    /**
     * Four report types. "Bus Timings" names the topic that busTimingIssue covers in detail;
     * "Other Issue" here and "Other" in busTimingIssue are different strings.
     */
    var reportList = listOf(
        Action("App Suggestions", R.drawable.chatbot_suggestion),
        Action("Bug Report", R.drawable.chatbot_bug),
        Action("Bus Timings", R.drawable.chatbot_bus),
        Action("Other Issue", R.drawable.chatbot_others),
    )
    /**
     * A two-way choice with the positive option first (chatbot_yes) and the way back second
     * (chatbot_no). The "Back to Menu" entry is identical in title and icon to the one in
     * proceedToTripPlan, so telling the two lists apart needs the first entry.
     */
    val proceedToExploreTickets = listOf(
        Action("Explore Tickets", R.drawable.chatbot_yes),
        Action("Back to Menu", R.drawable.chatbot_no),
    )
    /**
     * Same yes-then-back shape as proceedToExploreTickets. tripPlan2 asks a yes/no question that
     * these two answers fit, though nothing here links them.
     */
    val proceedToTripPlan = listOf(
        Action("Trip Plan", R.drawable.chatbot_yes),
        Action("Back to Menu", R.drawable.chatbot_no),
    )

    /**
     * Four rating choices ordered from "Sad" to "Excited". The images are remote PNG URLs, not
     * packaged R.drawable resources like the Action icons, so showing them needs a loader that can
     * fetch URLs. The first two entries don't have a trailing comma after the URL and the last two
     * do; Kotlin accepts both.
     */
    val emojiList = listOf(
        Emoji(
            "Sad",
            "https://raw.githubusercontent.com/sample-author/Animated-Fluent-Emojis/master/Emojis/Smilies/Face%20with%20Diagonal%20Mouth.png"
        ), Emoji(
            "Average",
            "https://raw.githubusercontent.com/sample-author/Animated-Fluent-Emojis/master/Emojis/Smilies/Face%20with%20Rolling%20Eyes.png"
        ), Emoji(
            "Happy",
            "https://raw.githubusercontent.com/sample-author/Animated-Fluent-Emojis/master/Emojis/Smilies/Star-Struck.png",
        ),
        Emoji(
            "Excited",
            "https://raw.githubusercontent.com/sample-author/Animated-Fluent-Emojis/master/Emojis/Smilies/Astonished%20Face.png",
        )
    )

    /**
     * Plain strings with no icons. The order is not alphabetical ("Louisville" comes before
     * "Columbus"), so any sorting or search has to be done by the reader. Entries mix cities,
     * counties, states and other names.
     */
    var cityArray = listOf(
        "Louisville",
        "Northern Kentucky",
        "Columbus",
        "Cincinnati",
        "Cleveland",
        "Lexington",
        "West Palm Beach",
        "Riverside",
        "Los Angeles",
        "Orange County",
        "Santa Monica",
        "Miami",
        "Broward",
        "San Francisco",
        "Portland",
        "Denver",
        "Tampa",
        "Dayton",
        "Lansing",
        "South Daytona",
        "Orlando",
        "Phoenix",
        "Madison",
        "Alexandria",
        "Houston",
        "Pinellas",
        "Corpus Christi",
        "Jacksonville",
        "Maryland",
        "San Bernardino",
        "Atlanta",
        "Austin",
        "Boulder",
        "Chapel Hill",
        "Everett",
        "Fairfax",
        "Fairfield",
        "Nashville",
        "San Antonio",
        "Virginia",
        "Seattle",
        "DC Columbia",
        "Providence",
        "Hartford",
        "Denton",
        "Billerica",
        "Spokane",
        "Eugene",
        "Olympia",
        "Saint Louis",
        "Las Vegas",
        "New Jersey",
        "Duluth",
        "Modesto",
        "Long Beach",
        "Monterey",
        "Champaign",
        "Thousand Oaks",
        "Pierce County",
        "Pasadena",
        "Pomona",
        "Carson City",
        "Santa Cruz",
        "Sacramento",
        "Dallas",
        "Lake County",
        "San Joaquim",
        "Chicago",
        "Philadelphia",
        "Pittsburgh",
        "New York",
        "Milwaukee",
        "Pinnelas",
        "Sanford Trolley",
        "Anchorage",
        "Cary",
        "Minneapolis",
        "San Jose",
        "BART",
        "Kansas City",
        "Salt Lake City",
        "Springfield",
        "Stamford",
        "Tulsa",
        "Charleston",
        "New Mexico",
        "Pennsylvania",
        "Indianapolis",
        "Clinton",
        "Boise",
        "South Lake Tahoe",
        "Victor Valley",
        "Oxnard",
        "Napavine",
        "Rochester",
        "Ann Arbor",
        "Youngstown",
        "Canton",
        "Lincoln",
        "Grand Forks",
        "Butler County",
        "London",
        "Clear Creek County",
        "Eagle County",
        "Summit County",
        "Bent County",
        "Breckenridge",
        "Lubbock",
        "Dallas County",
        "Mount Adams",
        "Grand Rapids",
        "Vermont",
        "Arkansas",
        "Butte",
        "Helena",
        "Bozeman",
        "Omaha",
        "Detroit",
        "Traverse City",
        "East Lansing",
        "Mississippi",
        "Amarillo",
        "South Portland",
        "Montreal",
        "Toronto",
        "Lima",
        "San Diego",
        "Macatawa",
        "Muskegon",
        "Livingston",
        "Isabella",
        "Schoolcraft",
        "Clinton County",
        "Gogebic",
        "Marquette",
        "Kalamazoo",
        "Birmingham",
        "Bustang",
        "Winter Park",
        "Blackstone",
        "Marietta",
        "Hollister",
        "Stanford",
        "Cottonwood",
        "Tucson",
        "Erie",
        "Pensacola",
        "Rock Island",
        "Wichita",
        "Yuma",
        "Delano",
        "Hanford",
        "Naples",
        "Montrose",
        "Compton",
        "Norman",
        "Bettendorf",
        "Anaheim",
        "Sioux City",
        "Hampton",
        "Ithaca",
        "Roanoke",
        "State College",
        "Knoxville",
        "Woodland",
        "Blacksburg",
        "Williamsburg",
        "Bridgeport",
        "Norwich",
        "Berkshire",
        "Albany",
        "Preston",
        "Cooperstown",
        "Madera",
        "Winchester",
        "Greensboro",
        "Astoria",
        "Fruitland Park",
        "Corvallis",
        "Altavista",
        "Ames",
        "Wilmington",
        "Utica",
        "Ohio",
        "Sitka",
        "Bremerton",
        "Durham",
        "Shreveport",
        "Tillamook",
        "Bennington",
        "Florence",
        "Marshalltown",
        "Clinton IA",
        "Arvin",
        "Arcadia",
        "Vail",
        "Aspen",
        "Southfield",
        "Detroit People Mover",
        "Detroit Smart",
        "Detroit Qline",
    )

    /**
     * Every fare here has agencyId = 46, the same number as the first Card in cardList and the
     * suffix of this list's name. Change all three together. fareAmount and productCost are equal
     * in each entry (for example 25.0 and 25.0, or 100.0 and 100.0), so edit them as a pair.
     * Declaration order (ids 229, 230, 231, 228, 227, 232, 226) is the only order the list has. The
     * disposal fee is the only entry with categoryId 110; the passes use 109. Timestamps are
     * ISO-8601 text with milliseconds and a +00:00 offset.
     */
    val ticketList_46 = listOf(
        FareNew(
            fareId = 229,
            fareAmount = 25.0,
            categoryId = 109,
            routeName = "Zig Jetty Park",
            isActive = true,
            validTill = "2024-03-14T09:40:08.720+00:00",
            createdDate = "2024-03-14T09:40:08.720+00:00",
            createdby = "",
            lastUpdatedDate = "2024-03-14T09:40:08.720+00:00",
            lastUpdatedBy = "",
            agencyId = 46,
            serverdate = "2024-06-14T10:36:22.000+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "Brevard Resident Annual Pass",
            maxCount = 0,
            productDescription = "Admission Tickets",
            productMiscDescription = "Brevard Resident Annual Pass",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "Brevard Resident Annual Pass Ticket",
            productCost = 25.0,
            productVegCategory = 0,
            productImageURL = "https://www.app-site.example/img/app/ticket-03.png",
            category = "",
            categoryImage = "https://company-site.example/img/jetty/Annualpass.webp",
            bannerImage = null
        ),
        FareNew(
            fareId = 230,
            fareAmount = 100.0,
            categoryId = 109,
            routeName = "Zig Jetty Park",
            isActive = true,
            validTill = "2024-03-15T12:24:52.129+00:00",
            createdDate = "2024-03-15T12:24:52.129+00:00",
            createdby = "",
            lastUpdatedDate = "2024-03-14T09:42:53.548+00:00",
            lastUpdatedBy = "",
            agencyId = 46,
            serverdate = "2025-03-15T12:24:17.000+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "Non-Resident Annual Pass",
            maxCount = 0,
            productDescription = "Admission Tickets",
            productMiscDescription = "Non-Resident Annual Pass",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "Non-Resident Annual Pass Ticket",
            productCost = 100.0,
            productVegCategory = 0,
            productImageURL = "https://www.app-site.example/img/app/ticket-03.png",
            category = "",
            categoryImage = "https://company-site.example/img/jetty/Non-Resident-Annualpass.webp",
            bannerImage = null
        ),
        FareNew(
            fareId = 231,
            fareAmount = 10.0,
            categoryId = 110,
            routeName = "Zig Jetty Park",
            isActive = true,
            validTill = "2024-03-14T09:44:32.729+00:00",
            createdDate = "2024-03-14T09:44:32.729+00:00",
            createdby = "",
            lastUpdatedDate = "2024-03-14T09:44:32.729+00:00",
            lastUpdatedBy = "",
            agencyId = 46,
            serverdate = "2024-06-14T10:36:22.000+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "Gray & Black Water Disposal Fee",
            maxCount = 0,
            productDescription = "Gray & Black Water Disposal",
            productMiscDescription = "Gray & Black Water Disposal Fee",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "Gray & Black Water Disposal Fee",
            productCost = 10.0,
            productVegCategory = 0,
            productImageURL = "https://www.app-site.example/img/app/ticket-04.png",
            category = "",
            categoryImage = "https://company-site.example/img/jetty/Gray-Black-Water-Disposal-Fee.webp",
            bannerImage = null
        ),
        FareNew(
            fareId = 228,
            fareAmount = 75.0,
            categoryId = 109,
            routeName = "Zig Jetty Park",
            isActive = true,
            validTill = "2024-03-19T13:31:33.239+00:00",
            createdDate = "2024-03-19T13:31:33.239+00:00",
            createdby = "",
            lastUpdatedDate = "2024-03-14T09:27:58.496+00:00",
            lastUpdatedBy = "",
            agencyId = 46,
            serverdate = "2024-03-19T13:25:51.881+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "3 Month Pass",
            maxCount = 0,
            productDescription = "Admission Tickets",
            productMiscDescription = "3 Month Pass",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "3 Month Pass Ticket",
            productCost = 75.0,
            productVegCategory = 0,
            productImageURL = "https://www.app-site.example/img/app/ticket-03.png",
            category = "",
            categoryImage = "https://company-site.example/img/jetty/3-Month_Pass.webp",
            bannerImage = null
        ),
        FareNew(
            fareId = 227,
            fareAmount = 10.0,
            categoryId = 109,
            routeName = "Zig Jetty Park",
            isActive = true,
            validTill = "2024-03-18T14:43:18.926+00:00",
            createdDate = "2024-03-18T14:43:18.926+00:00",
            createdby = "",
            lastUpdatedDate = "2024-03-14T09:26:59.489+00:00",
            lastUpdatedBy = "",
            agencyId = 46,
            serverdate = "2024-03-18T14:43:08.068+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "Military Day Pass",
            maxCount = 0,
            productDescription = "Admission Tickets",
            productMiscDescription = "Military Day Pass",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "Military Day Pass Ticket",
            productCost = 10.0,
            productVegCategory = 0,
            productImageURL = "https://www.app-site.example/img/app/ticket-03.png",
            category = "",
            categoryImage = "https://company-site.example/img/jetty/Militarydaypass.webp",
            bannerImage = null
        ),
        FareNew(
            fareId = 232,
            fareAmount = 20.0,
            categoryId = 109,
            routeName = "Zig Jetty Park",
            isActive = true,
            validTill = "2024-03-19T14:05:00.931+00:00",
            createdDate = "2024-03-19T14:05:00.931+00:00",
            createdby = "",
            lastUpdatedDate = "2024-03-19T14:05:00.931+00:00",
            lastUpdatedBy = "",
            agencyId = 46,
            serverdate = "2024-03-19T13:53:12.346+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "Day Pass",
            maxCount = 0,
            productDescription = "Admission Tickets",
            productMiscDescription = "Day Pass For The Park",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "Day Pass TIcket",
            productCost = 20.0,
            productVegCategory = 0,
            productImageURL = "https://www.app-site.example/img/app/ticket-03.png",
            category = "",
            categoryImage = "https://company-site.example/img/jetty/Annualpass.webp",
            bannerImage = null
        ),
        FareNew(
            fareId = 226,
            fareAmount = 1.0,
            categoryId = 109,
            routeName = "Zig Jetty Park",
            isActive = true,
            validTill = "2024-03-18T22:37:50.611+00:00",
            createdDate = "2024-03-18T22:37:50.611+00:00",
            createdby = "",
            lastUpdatedDate = "2024-03-14T09:24:08.511+00:00",
            lastUpdatedBy = "",
            agencyId = 46,
            serverdate = "2024-03-18T22:37:35.079+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "Vehicle Day Pass",
            maxCount = 0,
            productDescription = "Admission Tickets",
            productMiscDescription = "Vehicle Day",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "Admission Pass Tickets",
            productCost = 1.0,
            productVegCategory = 0,
            productImageURL = "https://www.app-site.example/img/app/ticket-03.png",
            category = "",
            categoryImage = "https://company-site.example/img/jetty/daypass.webp",
            bannerImage = "null"
        )
    )


    /**
     * Both fares have agencyId = 41, which matches the second Card in cardList and this list's
     * name. Both also have fareAmount and productCost of 4.0. Because this is a var, the property
     * can be pointed at another list, but the List itself is read-only.
     */
    var ticketList_41 = listOf(
        FareNew(
            fareId = 212,
            fareAmount = 4.0,
            categoryId = 99,
            routeName = "Metro Operator",
            isActive = true,
            validTill = "2024-03-05T09:16:33.830+00:00",
            createdDate = "2024-03-05T09:16:33.830+00:00",
            createdby = "",
            lastUpdatedDate = "2024-02-22T13:55:59.666+00:00",
            lastUpdatedBy = "",
            agencyId = 41,
            serverdate = "2024-03-28T10:36:22.000+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "Single Ride",
            maxCount = 0,
            productDescription = "Tickets",
            productMiscDescription = "product",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "Fare",
            productCost = 4.0,
            productVegCategory = 0,
            productImageURL = "https://www.app-site.example/img/app/ticket-01.png",
            category = "",
            categoryImage = "https://www.company-site.example/img/ticket.jpg",
            bannerImage = "null"
        ),
        FareNew(
            fareId = 213,
            fareAmount = 4.0,
            categoryId = 100,
            routeName = "ZIG Feb 26",
            isActive = true,
            validTill = "2024-02-26T13:26:16.328+00:00",
            createdDate = "2024-02-26T13:26:16.328+00:00",
            createdby = "",
            lastUpdatedDate = "2024-02-26T13:26:16.328+00:00",
            lastUpdatedBy = "",
            agencyId = 41,
            serverdate = "2024-03-28T10:36:22.000+00:00",
            type = "Ticket",
            expiryTime = "",
            zoneId = 0,
            farename = "Single Ride Test",
            maxCount = 0,
            productDescription = "Tickets",
            productMiscDescription = "Test Ticket",
            verificationStatus = 0,
            paymentMode = 0,
            productName = "Zig Test Ticket",
            productCost = 4.0,
            productVegCategory = 0,
            productImageURL = "https://www.company-site.example/img/ticket.jpg",
            category = "",
            categoryImage = "https://www.company-site.example/img/ticket.jpg",
            bannerImage = "null"
        ),

        )

    /**
     * Each Card takes an agency number first, then a name, an image URL and an upper-case label.
     * The number is the only link to a fare list: card 41 goes with ticketList_41 and its two
     * fares of 4.0 each. A new card needs a fare list with the same number.
     */
    val cardList = listOf(
        Card(
            46, "Cape Canaveral", "https://www.company-site.example/img/port_canaveral.png",
            "CAPE CANAVERAL"
        ),
        Card(
            41, "Transport Ticketing Global", "https://www.company-site.example/img/Clear%20Creek%20County%20Transit",
            "TRANSPORT TICKETING GLOBAL 2024"
        )

    )

    /**
     * Built by joining literals with +, and every piece ends in "\n". The text therefore runs to
     * ten lines: a heading, then Morning, Afternoon and Evening sections that each have two "»"
     * items, and it ends with a trailing newline. Joining day1 + day2 starts day2 on a fresh line
     * with no blank line in between.
     */
    var day1 =
        "Day 1: Exploration Day😊\n" + "⦿ Morning:\n" + "» Start your day with a hearty breakfast at a local cafe or diner.\n" + "» Visit a prominent landmark or historical site in the city. This could be a museum, a famous building, or a scenic viewpoint.\n" + "⦿ Afternoon:\n" + "» Enjoy a leisurely walk through a park or botanical garden.\n" + "» Have lunch at a popular local restaurant, trying out some regional specialties.\n" + "⦿ Evening:\n" + "» Explore the city's neighborhoods on foot or by public transportation, immersing yourself in its culture and atmosphere.\n" + "» Attend a cultural event such as a concert, theater performance, or art exhibition.\n"
    /**
     * Same ten-line layout as day1: one heading, three "⦿" section lines and six "»" items.
     * Keeping that layout lets the three days be joined or shown one after another in the same
     * way.
     */
    var day2 =
        "Day 2: Adventure Day🚵\n" + "⦿ Morning:\n" + "» Start your day with an adrenaline-pumping activity such as hiking, zip-lining, or rock climbing in a nearby nature reserve or adventure park.\n" + "» Pack a picnic lunch to enjoy outdoors.\n" + "⦿ Afternoon:\n" + "» Continue your outdoor adventure with another thrilling activity like kayaking, biking, or horseback riding.\n" + "» Take plenty of photos to capture the scenic beauty of the area.\n" + "⦿ Evening:\n" + "» Relax and unwind after your active day with a visit to a spa or wellness center for a massage or other treatments.\n" + "» Enjoy a quiet dinner at a cozy restaurant, savoring the local cuisine.\n"
    /**
     * Same layout as day1 and day2. Its last item speaks of three days, so the text assumes it
     * comes after the other two.
     */
    var day3 =
        "Day 3: Culinary Day🥳\n" + "⦿ Morning:\n" + "» Start your day with a guided food tour of the city, sampling various dishes and delicacies from different cultures and cuisines.\n" + "» Visit a local market or food market to learn about regional ingredients and culinary traditions.\n" + "⦿ Afternoon:\n" + "» Take a cooking class to learn how to prepare a traditional dish or specialty from the area.\n" + "» Enjoy the fruits of your labor by indulging in the meal you've cooked.\n" + "⦿ Evening:\n" + "» Wrap up your trip with a farewell dinner at a fine dining restaurant, treating yourself to a gourmet experience.\n" + "» Reflect on your three days of exploration, adventure, and culinary delights as you savor your last evening in the city.\n"

    /**
     * Paired with buyTicket2 as the explanation part of the Buy Ticket topic. As a var holding a
     * single literal, it can be reassigned at runtime, unlike the const vals above.
     */
    var buyTicket1 =
        "The Buy Ticket feature provides users with a streamlined experience to procure digital tickets for various services such as transit passes, parking permits, and beverages. Users can effortlessly select the desired ticket type and quantity, proceed with the secure purchase transaction, and access their digital tickets promptly. Seamless validation is ensured through integration with smart validator devices, while comprehensive order tracking is available within the 'My Orders' section for efficient management"
    /**
     * Follows buyTicket1 by meaning and invites the user to browse. proceedToExploreTickets
     * supplies a matching two-way answer, with the positive choice first.
     */
    var buyTicket2 =
        "You can try purchasing a ticket even if you don't intend to buy. Feel free to explore the feature and check out the available tickets."

    /**
     * The explanation for the trip planner topic. It ends with a period, while buyTicket1 does
     * not, so code that joins these texts should not rely on a shared ending.
     */
    var tripPlan1 =
        "Suggested Routes is a powerful feature that helps you plan your trips efficiently. Simply input your starting point and destination, and our system will provide you with various route options, including different modes of transportation and estimated costs. It's like having your own personalized travel planner at your fingertips."
    /**
     * A yes/no question. Its answers fit proceedToTripPlan, positive option first, but the two are
     * separate properties with no link in code.
     */
    var tripPlan2 = "Do you want to plan a trip?"
}
