/*
 * Posts the topics of a successful call and detaches the call source after the first result. It
 * never touches isEnable, so a topic section stays shown even when its list is empty or the call
 * fails.
 */
package ch.srg.srgplayer.common.data.pac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import kotlin.Result

internal class PacPageTopicListCallObserver(private val data: MediatorLiveData<PacListTopic>, private val callLiveData: LiveData<Result<TopicListResult>>) : (Result<TopicListResult>) -> Unit {
    override fun invoke(it: Result<TopicListResult>) {
        if (it.isSuccess) {
            data.postValue(PacListTopic(it.getOrDefault(TopicListResult()).list))
        }

        // remove data source liveData after browse call completed
        data.removeSource(callLiveData)
    }
}
