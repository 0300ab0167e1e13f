package taskmapping

import app.model2.BookType
import app.model2.GradeRequest
import entity.ClassesEntity
import entity.SubjectEntity
import ru.lorvolor.gdz.core.database.GdzDatabase

/**
 * TaskSync - Class/Subject list fetching and storing
 */
class TaskSync(database: GdzDatabase) {
    private val dao = database.taskDao()

    /**
     * Fetch classes or subjects from local database
     * 
     * @param type BookType.GRADE (classes) or BookType.SUBJECT (subjects)
     * @return List of GradeRequest objects
     */
    suspend fun fetchItems(type: BookType): List<GradeRequest> {
        // This when is used as an expression, so it must cover every BookType; a new type needs a
        // branch.
        return when (type) {
            BookType.GRADE -> {
                // Results keep the order in which the DAO returns rows.
                dao.getGrades().map { 
                    GradeRequest(it.id, it.title, BookType.GRADE) 
                }
            }
            BookType.SUBJECT -> {
                dao.getSubjects().map { 
                    GradeRequest(it.id, it.title, BookType.SUBJECT) 
                }
            }
        }
    }

    /**
     * Save classes or subjects to local database
     * 
     * @param list List of GradeRequest objects to save
     */
    suspend fun saveItems(list: List<GradeRequest>) {
        // Save classes
        val classesToSave = list.filter { it.type == BookType.GRADE }
        // Each type is inserted separately; an empty group makes no DAO call, so an empty list
        // writes nothing.
        if (classesToSave.isNotEmpty()) {
            dao.insertClasses(classesToSave.map { 
                ClassesEntity(it.id, it.title) 
            })
        }
        
        // Save subjects
        val subjectsToSave = list.filter { it.type == BookType.SUBJECT }
        if (subjectsToSave.isNotEmpty()) {
            dao.insertSubjects(subjectsToSave.map { 
                SubjectEntity(it.id, it.title) 
            })
        }
    }
}
