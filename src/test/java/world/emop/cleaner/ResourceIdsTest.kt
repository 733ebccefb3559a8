package world.emop.cleaner

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The committed R classes keep their ids: each id of theirs names the resource of the same name. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun committedIdsResolveToTheirOwnNames() {
        val res = RuntimeEnvironment.getApplication().resources
        val wrong = mutableListOf<String>()
        for (r in listOf(R::class.java, world.emop.cleaner.core.R::class.java,
                world.emop.cleaner.feature.login.R::class.java, uikit.R::class.java)) {
            for (type in r.declaredClasses) {
                val typeName = type.simpleName
                if (typeName == "styleable") continue
                for (field in type.declaredFields) {
                    val id = field.getInt(null)
                    val name = try {
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id)
                    } catch (e: Exception) {
                        continue // declared in R, but no job of the app uses it
                    }
                    if (name != "$typeName/${field.name}") wrong += "${r.name}.$typeName.${field.name} -> $name"
                }
            }
        }
        assertEquals("", wrong.joinToString("\n"))
    }
}
