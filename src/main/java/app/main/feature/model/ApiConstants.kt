package app.main.feature.model

/**
 * The kind of result page a scene leads to; CleanupPanel.showAction and showWarning pick the
 * header and the lower part by its order (0 default, 1 speed-up, 2 clean, 7 one-key clean).
 */
enum class ApiConstants { DEFAULT, SPEED, CLEAN, COOLING, BATTERY, VIRUS, NETWORK, ONE_KEY }
