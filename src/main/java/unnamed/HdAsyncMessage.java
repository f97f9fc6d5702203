/*
 * Pairs a task with the argument its call receives when the message is handled.
 */
package unnamed;

class HdAsyncMessage
{
    HdTaskBase task;
    Object argument;
}
