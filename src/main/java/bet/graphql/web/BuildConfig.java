package bet.graphql.web;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "bet.graphql.web";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "finalVersionGgBet";
  public static final String FLAVOR_endpoint = "finalVersion";
  public static final String FLAVOR_product = "ggBet";
  public static final String APP_ID = "com.example.sportsapp";
  public static final String HOST_URL = "sports-host.example";
  public static final String CAMOUFLAGE_DOMAIN = "mirror-main.example";
  public static final String IMAGE_URL_KYC = "sports-host.example";
  public static final String THEME_VALUE = "ggbet";
  public static final int VERSION__CODE = 158;
  public static final String VERSION__NAME = "2.22.2";
  public static final String HTTP_AUTH = "https://api-gql.sports-host.example/query";
  public static final String WS_AUTH = "wss://api-gql.sports-host.example/query";
  public static final String HTTP_BET = "https://odds-gql.sports-host.example/graphql";
  public static final String WS_BET = "wss://odds-gql.sports-host.example/graphql";
  public static final String HTTP_CMS = "https://api.sports-host.example/graphql";
  public static final String WS_SCOREBOARD = "wss://score-board.example/graphql";
  public static final String[] CAMOUFLAGE_DOMAINS_ARRAY = {"mirror737.example" , "mirror12.example" , "mirror37.example"};
}
