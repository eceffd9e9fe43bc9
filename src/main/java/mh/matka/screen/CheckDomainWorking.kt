/*
 * Returns Common.isDomainWorking's result for Common.baseUrl1, suspending until that check
 * finishes.
 */
package mh.matka.screen

import mh.matka.Common

 suspend fun checkDomainWorking(cmn: Common): Boolean {
     return cmn.isDomainWorking(Common.baseUrl1)
}
