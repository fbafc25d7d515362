/*
 * Declares a registry type whose companion holds one DefaultImpl instance, created when the
 * companion initializes.
 */
package app.launch.intent2

interface ComponentRegistry {

    companion object Instances {

        val impl: ComponentRegistry = DefaultImpl()

        class DefaultImpl : ComponentRegistry

    }

}
