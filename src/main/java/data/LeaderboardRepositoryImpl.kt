package data

// The leaderboard repository under the name the view model's flow helpers cast to.
typealias LeaderboardRepositoryImpl = app.leaderboard.data.LeaderboardRepository
