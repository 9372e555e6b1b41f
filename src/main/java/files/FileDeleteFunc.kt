package files

import java.io.File

// The delete function handed to the clean SDK (MobileSmart.setDeleteFunc): the SDK deletes photos through it.
class FileDeleteFunc : (String) -> Boolean {
    override fun invoke(path: String): Boolean = File(path).delete()
}
